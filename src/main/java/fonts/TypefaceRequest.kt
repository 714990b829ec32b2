package fonts

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

/**
 * Used for caching a typeface resolution request.
 *
 * @param fontFamily The family of the typeface
 * @param fontWeight The weight of the typeface
 * @param fontStyle The [FontStyle] of the typeface
 * @param fontSynthesis The [FontSynthesis] of the typeface
 * @param resourceLoaderCacheKey The cache key of the resource loader used for resolution
 */
class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: FontStyle,
    val fontSynthesis: FontSynthesis,
    val resourceLoaderCacheKey: Any?,
) {
    /**
     * All five fields must match, so another resource loader key gives a different request.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (!(fontWeight == other.fontWeight)) return false
        if (!(fontStyle == other.fontStyle)) return false
        if (!(fontSynthesis == other.fontSynthesis)) return false
        // The loader key is compared with equals, not identity, and may be null.
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    override fun hashCode(): Int {
        // A null family or null loader key hashes as 0, matching equals, which treats two nulls as
        // equal.
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + fontStyle.hashCode()
        result = 31 * result + fontSynthesis.hashCode()
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TypefaceRequest(fontFamily=$fontFamily, fontWeight=$fontWeight, fontStyle=${fontStyle.toString()}, fontSynthesis=${fontSynthesis.toString()}, resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
