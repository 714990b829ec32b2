package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/*
 * DialogComposables.kt's ModalScrim reached through the DialogComposables object, with the
 * argument names its callers give (extensions beside the object: FullscreenOverlayBox.kt, which
 * holds it, is in the compiled set).
 */

/** [ModalScrim] whose scrim tap or back press calls [onDismissRequest] (UpdateScreens). */
@Composable
fun DialogComposables.ModalScrim(onDismissRequest: () -> Unit, content: @Composable BoxScope.() -> Unit) =
    app.ui2.ModalScrim(onDismiss = onDismissRequest, content = content)

/** [ModalScrim] on a sheet of [color]; a scrim tap or back press calls [onClick] (ui's ComparisonComposables). */
@Composable
fun DialogComposables.ModalScrim(color: Color, onClick: () -> Unit, content: @Composable BoxScope.() -> Unit) =
    app.ui2.ModalScrim(backgroundColor = color, onDismiss = onClick, content = content)
