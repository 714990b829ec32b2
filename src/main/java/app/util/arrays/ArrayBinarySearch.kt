package app.util.arrays

object ArrayBinarySearch {
    @JvmField
    val EMPTY_INTS: IntArray = IntArray(0)

    @JvmField
    val EMPTY_LONGS: LongArray = LongArray(0)

    @JvmField
    val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any?>(0)

    /**
     * Binary searches the first [size] elements of [array] for [key].
     *
     * The array MUST be sorted in ascending order, otherwise the results are undefined.
     *
     * @return the index of [key] in [array] if it is present; otherwise the bitwise complement
     * of the index at which it would be inserted.
     */
    @JvmStatic
    fun binarySearchInt(size: Int, key: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // Kotlin's ushr binds looser than +, so this is (lo + hi) ushr 1; an overflowed sum
            // still halves correctly as unsigned. lo 0, hi 9 gives 4.
            val mid = lo + hi ushr 1 // safe from overflows
            val midVal = array[mid]
            if (midVal < key) {
                lo = mid + 1
            } else if (midVal > key) {
                hi = mid - 1
            } else {
                return mid // key found
            }
        }
        // Encodes -(insertion point) - 1: a key between indices 1 and 2 gives -3; size 0 gives -1.
        return lo.inv() // key not found
    }

    /**
     * Same search, but the array comes first here.
     */
    @JvmStatic
    fun binarySearchLong(array: LongArray, size: Int, key: Long): Int {
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            val mid = lo + hi ushr 1
            val midVal: Long = array[mid]
            if (midVal < key) {
                lo = mid + 1
            } else if (midVal > key) {
                hi = mid - 1
            } else {
                return mid // key found
            }
        }
        return lo.inv() // key not found
    }
}
