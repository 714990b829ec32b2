package app.settings.screen

import android.graphics.Bitmap

/**
 * isLoading starts true, and the nullable flags stay null until the values are known.
 */
data class MatterBridgeUiState(
    val isLoading: Boolean = true,
    val pairingString: String? = null,
    val pairingStringValue: String? = null,
    val matterQR: Bitmap? = null,
    val pairingBitmap: Bitmap? = null,
    val paired: Boolean? = null,
    val pairingAllowed: Boolean? = null,
    val commissioned: Boolean? = null,
    val showError: Boolean = false,
    val hubRequiresUpdate: Boolean = false
)
