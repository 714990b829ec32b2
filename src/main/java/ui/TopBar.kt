/*
 * Draws the introduction page as one stateless column: the back button, icon, title, subtitle and
 * primary button come in that order from top to bottom, and each tap goes straight to the caller's
 * lambda.
 */
package ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/**
 * An integration's introduction page (GoogleIntegrationFragment): back ([onSecondaryAction]) at the
 * top, the integration's [icon], [title] and [subtitle], and the [primaryActionLabel] button that
 * starts it ([onPrimaryAction]).
 */
@Composable
fun TopBar(
    @DrawableRes icon: Int,
    title: String,
    subtitle: String,
    primaryActionLabel: String,
    onSecondaryAction: () -> Unit,
    onPrimaryAction: () -> Unit,
) {
    // The column fills the screen inside Dimens.medium padding, centres each child horizontally
    // and puts Dimens.medium between children.
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Alignment.Start overrides the column's centring for this child alone, which keeps the
        // back button at the start edge.
        TextButton(onClick = onSecondaryAction, modifier = Modifier.align(Alignment.Start)) {
            Text(stringResource(R.string.button_word_back))
        }
        // A null description marks the icon as decorative for accessibility services.
        Image(painter = painterResource(icon), contentDescription = null)
        // Centred text keeps wrapped lines under the icon, and the style comes from whatever
        // typography LocalAppTypography provides here.
        Text(title, style = LocalAppTypography.current.heading.regular, textAlign = TextAlign.Center)
        Text(subtitle, style = LocalAppTypography.current.body.regular, textAlign = TextAlign.Center)
        // Full width makes the button span the column inside its padding.
        Button(onClick = onPrimaryAction, modifier = Modifier.fillMaxWidth()) { Text(primaryActionLabel) }
    }
}
