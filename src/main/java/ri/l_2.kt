/*
 * Close result holding an optional cause; equality and hash follow the cause.
 */
package ri

class l_2(
    @JvmField
    val a: Throwable?
) : m() {
    override fun equals(other: Any?): Boolean = other is l_2 && a == other.a
    override fun hashCode(): Int = a?.hashCode() ?: 0
    override fun toString(): String = "Closed($a)"
}
