package app.map

/** The binary search over the first [size] entries of a sorted int array that HashArrayMap's lookups use. */
object ArraySearch {
    /**
     * Returns the index of [value] among the first [size] entries of [array], or, when it is absent,
     * the bitwise complement of the index where it would be inserted to keep the order.
     */
    @JvmStatic
    fun binarySearch(size: Int, value: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midValue = array[mid]
            when {
                midValue < value -> lo = mid + 1
                midValue > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }
}
