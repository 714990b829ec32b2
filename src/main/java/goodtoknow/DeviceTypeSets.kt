package goodtoknow

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.tokens.Dimens
import app.tokens.LocalTypesets
import app.ui2.AppTheme
import app.ui2.ButtonPair
import app.ui2.PrimaryButton
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnowDialog

/**
 * The settings' "good to know" dialogs (GoodToKnowDialog: image, title, description, primary and optional secondary
 * button), as the Java screens call them (AccessWhileAwayDialogComposable, the content of a bottom sheet; settings
 * DashboardComposable).
 */
object DeviceTypeSets {

    /**
     * The [dialog]'s image, title and description over its buttons (GoodToKnow.dialog(): the primary button is close
     * or OK, the optional secondary one learn more): with two, learn more calls [onPrimary] (the Java screens open the
     * details there) and close calls [onClose]; a lone OK calls [onPrimary], as the device selection's good-to-know
     * content (DeviceSelectionScreens kind 6) wires them.
     */
    @JvmStatic
    @Composable
    fun showGoodToKnowDialog(dialog: GoodToKnowDialog, onPrimary: () -> Unit, onClose: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(Dimens.medium),
            verticalArrangement = Arrangement.spacedBy(Dimens.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(dialog.image), contentDescription = null)
            Text(
                text = stringResource(dialog.title),
                style = LocalTypesets.current.heading.style,
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(dialog.description),
                style = LocalTypesets.current.body.style,
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            )
            val secondary = dialog.secondaryButton
            if (secondary != null) {
                // Two buttons: the secondary one (learn more) opens the details, the primary one (close) closes.
                ButtonPair(firstText = stringResource(secondary), secondText = stringResource(dialog.primaryButton), onFirst = onPrimary, onSecond = onClose)
            } else {
                // One button (OK): it takes the primary action, as the device selection's good-to-know sheet does.
                PrimaryButton(text = stringResource(dialog.primaryButton), onClick = onPrimary)
            }
        }
    }
}
