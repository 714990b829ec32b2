package fonts

import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation

/**
 * Create a font from resource.
 *
 * @param resId A font resource
 * @param weight A [FontWeight] of the provided font
 * @param style A [FontStyle] of the provided font
 * @param variationSettings The variation settings of the provided font
 * @param loadingStrategy A [FontLoadingStrategy] of how this font is loaded
 */
class ResourceFont(
    val resId: Int,
    val weight: FontWeight,
    val style: FontStyle,
    val variationSettings: FontVariation.Settings,
    val loadingStrategy: FontLoadingStrategy,
) {
    /**
     * All five properties take part in equality, so fonts differing only in loading strategy are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFont) return false

        if (resId != other.resId) return false
        if (weight != other.weight) return false
        if (!(style == other.style)) return false
        if (variationSettings != other.variationSettings) return false
        if (!(loadingStrategy == other.loadingStrategy)) return false

        return true
    }

    /**
     * Hashes the same five fields as equals, so equal fonts always hash equally.
     */
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + weight.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + loadingStrategy.hashCode()
        result = 31 * result + variationSettings.hashCode()
        return result
    }

    override fun toString(): String {
        // Variation settings are left out, so fonts differing only there print identically.
        return "ResourceFont(resId=$resId, weight=$weight, style=${style.toString()}, loadingStrategy=${loadingStrategy.toString()})"
    }
}
