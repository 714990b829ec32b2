package ni

// Shrunk kotlin.text names as the files give them (package ni), each forwarding to the real one.

/** kotlin.text's string comparisons. */
object n {
    /** Whether the two strings are equal ignoring case (String?.equals(other, ignoreCase = true)); two nulls are equal. */
    @JvmStatic
    fun i(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)
}

/** kotlin.text's indentation helpers. */
object h_2 {
    /** The text with its common indentation and blank first and last lines removed (String.trimIndent). */
    @JvmStatic
    fun g(text: String): String = text.trimIndent()
}

/** kotlin.text's R8-merged StringsKt statics (ni.g_2): [E] is isBlank. */
object g_2 {
    /** Whether [text] is empty or only whitespace (CharSequence.isBlank). */
    @JvmStatic
    fun E(text: CharSequence): Boolean = text.isBlank()
}
