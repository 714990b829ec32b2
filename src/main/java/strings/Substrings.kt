package strings

/** The substring steps that split a message around its highlighted part. */
object Substrings {
    /** The part of [text] before the first [delimiter], or all of it when there is none. */
    @JvmStatic
    fun before(text: String, delimiter: String): String = text.substringBefore(delimiter)

    /** The part of [text] after the first [delimiter], or [missing] when there is none. */
    @JvmStatic
    fun after(text: String, delimiter: String, missing: String): String = text.substringAfter(delimiter, missing)
}
