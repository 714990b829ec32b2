package collections

/** The list builders the hand-lowered screens call for their toolbar actions. */
object ListBuilders {
    /** A read-only list holding [element] alone. */
    @JvmStatic
    fun <T> listOfOne(element: T): List<T> = listOf(element)

    /** A read-only list of [elements], in their order. */
    @JvmStatic
    fun <T> listOfAll(elements: Array<out T>): List<T> = elements.toList()
}
