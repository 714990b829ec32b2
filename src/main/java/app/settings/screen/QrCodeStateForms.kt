package app.settings.screen

import android.graphics.Bitmap
import app.matter2.MatterBridgeState

// The Matter pairing-code screen's state (MatterBridgeUiState) in the forms QrCodeViewModel updates it by.

/** The bridge's configuration as loaded: whether it is paired (provisioned) and whether pairing is allowed. */
internal fun MatterBridgeUiState.copy(cachedConfig: MatterBridgeState): MatterBridgeUiState =
    copy(paired = cachedConfig.provisioned || cachedConfig.integrationPaired, pairingAllowed = cachedConfig.integrationPairingAllowed)

/** The pairing codes as loaded: the manual code (as shown and as copied), with the bridge's pairing flags. */
internal fun MatterBridgeUiState.copy(isLoading: Boolean, matterCodes: MatterBridgeState): MatterBridgeUiState =
    copy(
        isLoading = isLoading,
        pairingString = matterCodes.integrationManualPairingCode,
        pairingStringValue = matterCodes.integrationManualPairingCode,
        paired = matterCodes.integrationPaired,
        pairingAllowed = matterCodes.integrationPairingAllowed,
    )

/** The codes could not be loaded (an empty payload or manual code): the error is shown. */
internal fun MatterBridgeUiState.copy(isLoading: Boolean, loadingAllError: Throwable): MatterBridgeUiState =
    copy(isLoading = isLoading, showError = true)

/**
 * The rendered codes: the QR image and the manual code drawn as text, with the formatted manual code; [error] shown
 * when set. The screen has no separate back side to show ([showSideBack]).
 */
internal fun MatterBridgeUiState.copy(
    isLoading: Boolean,
    error: Throwable?,
    matterCodes: MatterBridgeState,
    disintegrationCode: String,
    showSideBack: Boolean,
    qrCodeBitmap: Bitmap?,
    codeBitmap: Bitmap,
): MatterBridgeUiState = copy(
    isLoading = isLoading,
    showError = error != null,
    pairingString = disintegrationCode,
    pairingStringValue = matterCodes.integrationManualPairingCode,
    paired = matterCodes.integrationPaired,
    pairingAllowed = matterCodes.integrationPairingAllowed,
    matterQR = qrCodeBitmap,
    pairingBitmap = codeBitmap,
)
