package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The QR scanner of the scan screens: the camera preview that reports each scanned code to
 * [onResult] once the camera permission is granted, the permission message before that
 * ([CameraPermissionContent]).
 */
@Composable
fun QrScanner(modifier: Modifier = Modifier, onResult: (String) -> Unit) =
    CameraPermissionContent(modifier = modifier, onQrScanned = onResult)
