package app.collections

/** Kg.ListUtils' list copy under the package the blind screen's DeviceListCollector.java imports it from. */
object ListUtils {
    /** The [elements] in a new ArrayList (CollectionsKt.toCollection). */
    @JvmStatic
    fun <T> toArrayList(elements: Iterable<T>): ArrayList<T> = Kg.ListUtils.toArrayList(elements)
}
