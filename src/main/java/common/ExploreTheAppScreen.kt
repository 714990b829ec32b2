/*
 * Lays out one screen-filling column: the picture, the message in the app's regular body style,
 * then a full-width filled button and a full-width text button beneath it. No state is held; each
 * button calls its callback straight away, so the caller decides what each tap does.
 */
package common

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
import androidx.compose.ui.text.style.TextAlign
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/**
 * An integration's introduction (AlexaIntegrationFragment): its picture and [message], the
 * [buttonText] action that goes on ([onPrimary]) and the [secondaryButtonText] one that goes back
 * ([onSecondary]).
 */
@Composable
fun ExploreTheAppScreen(
    @DrawableRes imageRes: Int,
    message: String,
    buttonText: String,
    secondaryButtonText: String,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    // Items sit Dimens.medium apart, and the whole group is centred vertically when it is shorter
    // than the screen.
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null description, accessibility services skip the picture, so only the message
        // text is read out.
        Image(painter = painterResource(imageRes), contentDescription = null)
        Text(message, style = LocalAppTypography.current.body.regular, textAlign = TextAlign.Center)
        // Both buttons fill the width, with the filled primary action above the text-only
        // secondary one.
        Button(onClick = onPrimary, modifier = Modifier.fillMaxWidth()) { Text(buttonText) }
        TextButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth()) { Text(secondaryButtonText) }
    }
}
