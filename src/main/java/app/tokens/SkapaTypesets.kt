package app.tokens

import androidx.compose.ui.text.font.FontFamily

/**
 * Bundles the font family with the body and heading styles built from it.
 */
data class SkapaTypesets(
    val fontFamily: FontFamily,
    
    // Body text styles
    val body: TextStyleSet,
    
    // Heading and title styles
    val heading: TextStyleSet,
)
