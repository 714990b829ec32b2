package app.util

/**
 * Comparisons that the Java comparators call statically.
 */
object ComparatorUtils {
    /** Orders two strings naturally; a null string sorts before any other. */
    @JvmStatic
    fun compareStrings(first: String?, second: String?): Int = compareValues(first, second)

    /** Orders two ints ascending. */
    @JvmStatic
    fun compareInts(first: Int, second: Int): Int = first.compareTo(second)
}
