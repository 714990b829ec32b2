package app.ui.compose5

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * QrScannerScreens.kt's screens for callers that name them through the file's name (its JVM class is
 * QrScannerScreensKt, so this object takes the plain name).
 */
object QrScannerScreens {
    /** The camera's QR scanner once the camera permission is granted ([CameraPermissionContent]). */
    @Composable
    fun CameraPermissionContent(modifier: Modifier, onQrScanned: (String) -> Unit) =
        app.ui.compose5.CameraPermissionContent(modifier, onQrScanned)

    /** The camera preview that reports each scanned code ([QrScannerScreen]). */
    @Composable
    fun QrScannerScreen(modifier: Modifier, onQrScanned: (String) -> Unit) =
        app.ui.compose5.QrScannerScreen(modifier, onQrScanned)

    /** Whether the component of [interactionSource] has the focus ([rememberFocusState]), as app.ui2's IconTextButton reads it. */
    @Composable
    fun rememberBooleanState(interactionSource: InteractionSource): State<Boolean> = rememberFocusState(interactionSource)
}
