package app.collections

/** Collection operations in the form the lowered handlers call them. */
object CollectionUtils {
    /** [items] in the order [comparator] gives (a stable sort into a new list). */
    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}
