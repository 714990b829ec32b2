package Kg

/**
 * kotlin.collections' list copy under the shrunk name the Java files call it by
 * (shared/obfuscated-names.tsv: Kg.ListUtils = kotlin.collections.CollectionsKt).
 */
object ListUtils {

    /** The elements in a new ArrayList (CollectionsKt.toCollection(ArrayList())). */
    @JvmStatic
    fun <T> toArrayList(elements: Iterable<T>): ArrayList<T> = elements.toCollection(ArrayList())
}
