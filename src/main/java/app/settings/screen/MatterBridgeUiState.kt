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
    val hubRequiresUpdate: Boolean = false,
    /** The pairing failed: the retry dialog shows. */
    val retryDialogVisible: Boolean = false,
    /** The pairing timed out: the timeout dialog shows. */
    val timeoutDialogVisible: Boolean = false,
    /** The pairing needs help: the dialog with the help link shows. */
    val helpDialogVisible: Boolean = false
) {
    /** copy in its form without the dialog flags, which the settings' Java state updater calls; the flags are kept. */
    fun copy(
        isLoading: Boolean, pairingString: String?, pairingStringValue: String?, matterQR: Bitmap?, pairingBitmap: Bitmap?,
        paired: Boolean?, pairingAllowed: Boolean?, commissioned: Boolean?, showError: Boolean, hubRequiresUpdate: Boolean,
    ) = MatterBridgeUiState(
        isLoading, pairingString, pairingStringValue, matterQR, pairingBitmap, paired, pairingAllowed, commissioned, showError,
        hubRequiresUpdate, retryDialogVisible, timeoutDialogVisible, helpDialogVisible,
    )
}
