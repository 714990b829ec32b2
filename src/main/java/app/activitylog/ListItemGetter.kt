/*
 * Reads the element at a numeric index from the list and returns null; every kind branch performs
 * the same read.
 */
package app.activitylog

/** Looks up the list item at the given index and yields null. */
class ListItemGetter(
    @JvmField val list: List<*>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(index: Any?): Any? {
        when (kind) {
            // The index must be a Number, or a ClassCastException is thrown; an out-of-range value
            // throws IndexOutOfBoundsException.
            0 -> list[(index as Number).toInt()]
            1 -> list[(index as Number).toInt()]
            2 -> list[(index as Number).toInt()]
            3 -> list[(index as Number).toInt()]
            4 -> list[(index as Number).toInt()]
            5 -> list[(index as Number).toInt()]
            6 -> list[(index as Number).toInt()]
            7 -> list[(index as Number).toInt()]
            8 -> list[(index as Number).toInt()]
            else -> list[(index as Number).toInt()]
        }
        return null
    }
}
