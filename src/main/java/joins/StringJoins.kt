package joins

/** Joins text pieces in the lowered form the screens call it (ComposeComponents2's lenient format). */
object StringJoins {
    /** The [parts] written one after the other. */
    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")
}
