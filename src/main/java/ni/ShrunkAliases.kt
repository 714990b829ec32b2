package ni

// Shrunk kotlin.text names as the files give them (package ni), each forwarding to the real one.

/** kotlin.text's string comparisons. */
object n {
    /** Whether the two strings are equal ignoring case (String?.equals(other, ignoreCase = true)); two nulls are equal. */
    @JvmStatic
    fun i(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)
}
