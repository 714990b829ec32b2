package Kg

/**
 * kotlin.collections' iterable helpers under the shrunk name the Java files call them by
 * (shared/library-aliases.tsv: Kg.CollectionsKt = kotlin.collections.CollectionsKt).
 */
object CollectionsKt {

    /** The collection's size, or [default] (10 when not given) for a plain iterable. */
    @JvmStatic
    @JvmOverloads
    fun <T> collectionSizeOrDefault(elements: Iterable<T>, default: Int = 10): Int =
        if (elements is Collection<*>) elements.size else default
}
