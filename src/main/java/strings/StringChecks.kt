package strings

/** Text comparisons in the lowered form the screens call them. */
object StringChecks {
    /** Whether [a] and [b] are equal (both null counts as equal). */
    @JvmStatic
    fun equalsText(a: Any?, b: Any?): Boolean = a == b
}
