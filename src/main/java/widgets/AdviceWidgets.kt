/*
 * Holds the shared pieces of the advice flow: a bottom sheet wrapper that composes only while
 * visible, the discard-a-tip sheet body, an error dialog and a success animation. None of them
 * keeps its own visibility; callers pass visible or error flags and react through the lambdas.
 * Only the success animation owns state, an Animatable that drives the check mark's scale and then
 * returns control through onFinished.
 */
package widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme
import app.ui2.PrimaryButton
import app.ui2.TextVariant
import com.selravik.system2.R

/** A modal bottom sheet shown while [visible]; dismissing it (swipe, scrim) calls [onDismissRequest]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(visible: Boolean, onDismissRequest: () -> Unit, sheetState: SheetState, content: @Composable ColumnScope.() -> Unit) {
    // When visible turns false, the sheet is simply removed from composition. The caller's
    // sheetState object is reused across showings.
    if (visible) ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState, content = content)
}

/**
 * The discard-a-tip sheet: the question, Discard ([onPrimaryClick]) and Cancel ([onSecondaryClick], taking no
 * clicks unless [secondaryEnabled]).
 */
@Composable
fun DiscardTipSheetContent(secondaryEnabled: Boolean, onSecondaryClick: () -> Unit, onPrimaryClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextVariant.Primary.Title(stringResource(R.string.advice_discard_title))
        TextVariant.Secondary.Body(stringResource(R.string.advice_discard_text))
        PrimaryButton(text = stringResource(R.string.advice_discard_confirm), onClick = onPrimaryClick)
        // Only Cancel honours secondaryEnabled; the Discard button has no enabled flag and always
        // takes clicks.
        TextButton(onClick = onSecondaryClick, enabled = secondaryEnabled, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.advice_discard_cancel))
        }
    }
}

/**
 * The error dialog, shown while [error]: [title] over [message]; [confirmText] calls [onConfirm] (try again),
 * [dismissText] and dismissing call [onDismiss]; [onShown] runs each time it appears.
 */
@Composable
fun ErrorDialog(
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onShown: () -> Unit,
    error: Boolean,
) {
    // Returning early keeps the effect and the dialog out of composition while there is no error,
    // so each change of error from false to true composes them afresh.
    if (!error) return
    // Keyed on Unit, the effect runs once per appearance rather than on every recomposition. It
    // restarts only after error has gone false and come back.
    LaunchedEffect(Unit) { onShown() }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
    )
}

/**
 * A success screen: a check mark that grows in (600 ms, then [onFinished]), [title] and [message] under it.
 */
@Composable
fun SuccessAnimation(onFinished: () -> Unit, title: String, message: String) {
    // remember keeps the animation's progress across recompositions, and starting at 0 makes the
    // icon grow from nothing.
    val grow = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        // animateTo suspends until the 600 ms tween ends, so onFinished runs only once the mark
        // reaches full size. If the screen leaves composition first, the coroutine is cancelled
        // and onFinished is not called.
        grow.animateTo(1f, tween(600))
        onFinished()
    }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = AppTheme.colors.positive, modifier = Modifier.size(96.dp).scale(grow.value))
        TextVariant.Primary.Title(title)
        TextVariant.Secondary.Body(message)
    }
}
