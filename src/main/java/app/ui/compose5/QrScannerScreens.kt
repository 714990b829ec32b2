/*
 * Camera-gated QR scanning UI built on Compose and CameraX. The permission content reads the
 * camera permission on each composition. Once it is granted, the scanner shows, hosting a preview
 * view built by createCameraPreview and reporting scans through onQrScanned. Otherwise an
 * explanation appears with a button that either asks for the permission or opens the app's
 * settings. In previews a static image replaces all of this, and a focus-state collector and a
 * touch-target modifier sit alongside.
 */
package app.ui.compose5

import android.Manifest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.camera.createCameraPreview
import app.preview.isPreviewMode
import app.text.TextStyles
import app.tokens.Dimens
import app.ui2.PrimaryButton
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import contextaction.ContextAction
import androidx.compose.material3.minimumInteractiveComponentSize

// region Public Composables
@Composable
fun QrScannerScreen(
    modifier: Modifier,
    onQrScanned: (String) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so the same holder reaches the preview across recompositions; nothing in this
    // function reads it.
    val cameraProvider = remember { mutableStateOf<ProcessCameraProvider?>(null) }

    // AndroidView calls factory only when it first creates the view, so the lifecycle owner and
    // onQrScanned captured then stay in use, and a different callback passed later never reaches
    // the preview.
    AndroidView(
        factory = { context -> createCameraPreview(context, lifecycleOwner, cameraProvider, onQrScanned) },
        modifier = modifier,
    )
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraPermissionContent(
    modifier: Modifier,
    onQrScanned: (String) -> Unit,
) {
    if (isPreviewMode()) {
        // Static placeholder image instead of the camera in previews
        Image(
            painter = painterResource(2131232313),
            contentDescription = null,
            modifier = Modifier,
        )
        return
    }

    // The status is observable state, so a grant recomposes this function and swaps the message
    // for the scanner.
    val cameraPermissionState = rememberPermissionState(Manifest.permission.CAMERA)

    if (cameraPermissionState.status.isGranted) {
        QrScannerScreen(modifier = modifier, onQrScanned = onQrScanned)
    } else {
        Column(
            modifier = Modifier.fillMaxSize().then(modifier),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // shouldShowRationale is true after a plain denial, which gets the stronger plea. On
            // first entry and after a permanent denial it is false, so the neutral text shows.
            val message = if (cameraPermissionState.status.shouldShowRationale) {
                "The camera is important for this app. Please grant the permission."
            } else {
                "Camera permission required for this feature to be available. " +
                        "Please grant the permission"
            }
            TextStyles.body.Text(message, modifier = Modifier.padding(Dimens.contentPadding))

            // The system prompts until the permission is denied for good: ask while it may, and once an
            // asked-for permission shows no rationale (denied for good), open the app's settings instead.
            val context = LocalContext.current
            // asked starts false each time this branch enters composition, so the first tap always
            // requests. If the user then denies for good, rationale stays false and the second tap
            // opens settings. If they deny once, rationale is true and the second tap requests
            // again.
            val asked = remember { mutableStateOf(false) }
            PrimaryButton(
                text = "Go to settings",
                onClick = {
                    if (asked.value && !cameraPermissionState.status.shouldShowRationale) {
                        ContextAction(context, 0)()
                    } else {
                        asked.value = true
                        cameraPermissionState.launchPermissionRequest()
                    }
                },
            )
        }
    }
}
//endregion

@Composable
fun rememberFocusedState(interactionSource: InteractionSource): MutableState<Boolean> {
    // Mirrors the press collector for focus: Focus sets the flag, Unfocus clears it, and any other
    // interaction leaves it as it was.
    val isFocused = remember { mutableStateOf(false) }
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> isFocused.value = true
                is FocusInteraction.Unfocus -> isFocused.value = false
            }
        }
    }
    return isFocused
}

fun Modifier.minimumTouchTargetSize(): Modifier =
    this.minimumInteractiveComponentSize()
