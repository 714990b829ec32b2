/*
 * Wraps a value or an l_2 close result. a(o) yields the cause only for l_2 and null otherwise, and
 * toString prints Closed(...) or Value(...).
 */
package ri

class n(@JvmField val a: Any?) {

    override fun equals(other: Any?): Boolean = other is n && a == other.a
    override fun hashCode(): Int = a?.hashCode() ?: 0
    override fun toString(): String =
        when (a) {
            is l_2 -> a.toString()
            else -> "Value($a)"
        }

    companion object {
        @JvmField
        val b = m()

        @JvmStatic
        fun a(o: Any?): Throwable? {
            val channelResult = (o as? l_2)
            return channelResult?.a
        }
    }
}
