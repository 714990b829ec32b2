package app.tokens

import report.store.SceneCardBinding
import styles.AddressUtils

/**
 * Bundles the font family with the body and heading styles built from it.
 */
data class SkapaTypesets(
    val fontFamily: F1.p_2,
    
    // Body text styles
    val body: AddressUtils,
    
    // Heading and title styles
    val heading: SceneCardBinding,
)
