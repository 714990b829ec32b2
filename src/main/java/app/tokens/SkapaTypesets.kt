package app.tokens

import report.store.SceneCardBinding
import styles.AddressUtils
import androidx.compose.ui.text.font.FontFamily

/**
 * Bundles the font family with the body and heading styles built from it.
 */
data class SkapaTypesets(
    val fontFamily: FontFamily,
    
    // Body text styles
    val body: AddressUtils,
    
    // Heading and title styles
    val heading: SceneCardBinding,
)
