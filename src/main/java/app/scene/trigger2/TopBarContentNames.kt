package app.scene.trigger2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui2.TopBarWithBackAndClose

// The names TopBarContent reads in this package: the single-button title and the top bar taking a compiled title.

/** The titles of the trigger screen's top bar of the single-button kind (PreviewComposables' compiled title). */
object SettingsActions {
    val title: ComposableLambda get() = PreviewComposables.topBar
}

/**
 * The back-and-close top bar with a compiled title ([PreviewComposables] / [PreviewComposablesAlt]): the
 * title is drawn by invoking it with the current composer.
 */
@Composable
internal fun topBarWithBackAndClose(title: ComposableLambda, onBackClick: () -> Unit, onCloseClick: () -> Unit) =
    TopBarWithBackAndClose(title = { title.invoke(currentComposer, 0) }, onBack = onBackClick, onClose = onCloseClick)
