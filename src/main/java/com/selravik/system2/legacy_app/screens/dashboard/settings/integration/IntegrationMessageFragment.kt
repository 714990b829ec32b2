/*
 * Builds a centred message screen from the fragment's argument bundle: an optional icon and title,
 * a body text, a main button and an optional second button. Each text reads two argument keys, so
 * either argument set fills it. The button labels are only shown; both buttons do the same thing.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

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
import androidx.navigation.fragment.findNavController
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment

/**
 * An integration's result or message (the graph's to_integration_message: ResultDirections' errorCode, titleId,
 * messageId and actionId, or SettingsPayload's icon, message and button labels). A missing text (0) is the link's
 * failure and a missing button the close; each button leads back to the integrations (the action pops up to them).
 */
class IntegrationMessageFragment : ComposeFragment() {

    @Composable
    override fun Content() {
        // requireArguments throws if the fragment was opened with no bundle.
        val args = requireArguments()
        // The default of -1 lets the check at the icon step skip a missing icon; getInt's usual
        // default of 0 would also fail that check.
        val icon = args.getInt("icon", -1)
        val title = args.getInt("titleId")
        // messageId wins, and "message" is only the default. For example, with only message=M set,
        // getInt("messageId", M) returns M. With neither key set the value is 0, which takeIf
        // turns into null, so the not-linked text shows.
        val message = args.getInt("messageId", args.getInt("message")).takeIf { it != 0 } ?: R.string.integration_message_not_linked
        val button = args.getInt("actionId", args.getInt("positiveLabel")).takeIf { it != 0 } ?: R.string.button_close
        // 0 when absent, which hides the second button below.
        val secondButton = args.getInt("negativeLabel")
        Column(
            modifier = Modifier.fillMaxSize().padding(Dimens.medium),
            verticalArrangement = Arrangement.spacedBy(Dimens.medium, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (icon > 0) Image(painter = painterResource(icon), contentDescription = null)
            if (title != 0) Text(stringResource(title), style = LocalAppTypography.current.heading.regular, textAlign = TextAlign.Center)
            Text(stringResource(message), style = LocalAppTypography.current.body.regular, textAlign = TextAlign.Center)
            // navigateUp only pops this destination.
            Button(onClick = { findNavController().navigateUp() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(button)) }
            if (secondButton != 0) {
                TextButton(onClick = { findNavController().navigateUp() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(secondButton)) }
            }
        }
    }
}
