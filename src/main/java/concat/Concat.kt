package concat

/** String concatenation in the lowered form the screens call it. */
object Concat {
    /** [a], [b], [c] and [d] written one after the other. */
    @JvmStatic
    fun four(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"
}

/** String concatenation of any number of parts, in the lowered form the screens call it (ComposeComponents2's lenient format). */
object StringConcat {
    /** The [parts] written one after the other. */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
