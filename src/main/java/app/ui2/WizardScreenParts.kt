package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

// The device wizard's pieces (ScreenComposables4.WizardScreen2, IntegerLabelButton, IntegerCountButton).

/**
 * A wizard step: [bottomBarContent] (WizardScreen2 hands it its header) above [bodyContent] filling the screen, and a
 * Next button under them that calls [onBottomBarAction].
 */
@Composable
fun ContentScaffold(bodyContent: @Composable () -> Any?, bottomBarContent: @Composable () -> Any?, onBottomBarAction: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        bottomBarContent()
        Column(modifier = Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.SpaceBetween) { bodyContent() }
        PrimaryButton(text = stringResource(R.string.button_next), modifier = Modifier.padding(Dimens.Medium), onClick = onBottomBarAction)
    }
}

/** The dismissible notice shown while [showDialog]; OK and dismissing call [onDismissRequest] (app.ui.compose5.ShowDismissibleDialog). */
@Composable
fun ShowDismissibleDialog(showDialog: Boolean, onDismissRequest: () -> Unit) =
    app.ui.compose5.ShowDismissibleDialog(visible = showDialog, onDismiss = onDismissRequest)

/**
 * A full-width button with [label] at its start and [buttonText] (a count) at its end; a tap
 * calls [onActionClicked] while [enabled], a disabled one is greyed out.
 */
@Composable
fun BookendsButton(label: String, buttonText: String, enabled: Boolean, onActionClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.4f)
            .clickable(enabled = enabled, onClick = onActionClicked)
            .padding(Dimens.Medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, modifier = Modifier.weight(1f), style = LocalAppTypography.current.body.emphasis, color = appColors().textPrimary)
        Text(text = buttonText, style = LocalAppTypography.current.body.regular, color = appColors().textSecondary)
    }
}
