/*
 * Lays out the add-hub step before the QR scan as one full-screen column: an illustrated
 * explanation takes the free height, and two buttons sit below it. Each button's click handler is
 * a NavigationAction made from the nav controller, and the kind number given to it picks the
 * destination.
 */
package app.hub.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.dashboard.NavigationAction
import app.tokens.Dimens
import app.ui.buttons.style.SecondaryButtonStyle
import app.ui.compose2.AlertDialogContent
import app.ui2.StudioButton
import com.selravik.system2.R

/**
 * The add-hub step before the hub's QR code is scanned: what to have ready, then "scan" (NavigationAction 13: the
 * scan step, popping up to this one) or help (NavigationAction 14: the hub help screen).
 */
@Composable
fun ReadyForScanContent(context: NavHostController) {
    // remember keyed on the controller keeps the same handler across recompositions and builds a
    // new one only when a different NavHostController is passed in.
    val onScan = remember(context) { NavigationAction(context, 13) }
    val onHelp = remember(context) { NavigationAction(context, 14) }
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.spacingSmall),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
    ) {
        // weight(1f) gives the explanation all the height the two buttons leave, which pushes the
        // buttons to the bottom of the screen.
        AlertDialogContent(
            modifier = Modifier.weight(1f),
            image = R.drawable.ic_hub,
            title = stringResource(R.string.hub_onboarding_ready_for_scan_title),
            description = stringResource(R.string.hub_onboarding_ready_for_scan_text),
        )
        // Help comes first and uses the secondary style, so scan is the last button and the only
        // primary one.
        StudioButton(
            text = stringResource(R.string.hub_onboarding_ready_for_scan_help),
            modifier = Modifier.fillMaxWidth(),
            style = SecondaryButtonStyle,
            onClick = onHelp,
        )
        StudioButton(
            text = stringResource(R.string.hub_onboarding_ready_for_scan_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = onScan,
        )
    }
}
