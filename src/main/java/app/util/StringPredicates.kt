package app.util

/**
 * String helpers that the Java value classes call statically.
 */
object StringPredicates {
    /**
     * [text] with every [oldChar] replaced by [newChar]; FormattedValue uses it to turn the decimal
     * point of a formatted reading into a comma.
     */
    @JvmStatic
    fun replaceChars(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)
}
