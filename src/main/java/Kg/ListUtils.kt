package Kg

/**
 * kotlin.collections' list helpers under the shrunk name the Java files call them by
 * (shared/obfuscated-names.tsv: Kg.ListUtils = kotlin.collections.CollectionsKt).
 */
object ListUtils {

    /** [list] with [element] appended (CollectionsKt.plus). */
    @JvmStatic
    fun <T> plusElement(list: Collection<T>, element: T): List<T> = list + element

    /** The elements in a new ArrayList (CollectionsKt.toCollection(ArrayList())). */
    @JvmStatic
    fun <T> toArrayList(elements: Iterable<T>): ArrayList<T> = elements.toCollection(ArrayList())

    /** The elements sorted by [comparator] (CollectionsKt.sortedWith). */
    @JvmStatic
    fun <T> sortedWith(elements: Iterable<T>, comparator: Comparator<in T>): List<T> = elements.sortedWith(comparator)

    /** The collection's size, or [default] (10 when not given) for a plain iterable (CollectionsKt.collectionSizeOrDefault). */
    @JvmStatic
    @JvmOverloads
    fun <T> collectionSizeOrDefault(elements: Iterable<T>, default: Int = 10): Int =
        if (elements is Collection<*>) elements.size else default
}
