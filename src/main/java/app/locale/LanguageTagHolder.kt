package app.locale

import java.util.Locale

/**
 * Wraps a holder of a [Locale]. Equality, hash code and string form are all
 * based on the language tag.
 */
class LanguageTagHolder(val source: A4.q_2) {

    fun languageTag(): String {
        // Throws ClassCastException if source.X is not a Locale.
        val obj = source.X
        return (obj as Locale).toLanguageTag()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LanguageTagHolder) return false
        if (this === other) return true
        // Two holders with different Locale objects but the same tag are equal.
        return languageTag() == other.languageTag()
    }

    /**
     * Built from the same tag as equals, so equal holders always share a hash code.
     */
    override fun hashCode(): Int = languageTag().hashCode()

    override fun toString(): String = languageTag()
}
