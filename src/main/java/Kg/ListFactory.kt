package Kg

/**
 * kotlin.collections' single-element list under the shrunk name the light-group mapper
 * (app/talvonex/LightGroupMapper.java) calls it by (same form as Kg.ListUtils).
 */
object ListFactory {
    /** A read-only list holding [element] alone (CollectionsKt.listOf). */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
