/*
 * Draws a fixed, stateless status screen with no inputs: a spinner, then a title, then a message,
 * stacked and centred. All text comes from string resources, so the wording can change per locale
 * without touching this code.
 */
package com.selravik.system2.legacy_app.screens.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui2.AppText
import app.ui2.AppTheme
import com.selravik.system2.R

/**
 * The body of the hub-connection-lost dialog (HubConnectionLostDialog): the hub cannot be reached
 * and the app keeps trying; the dialog closes itself once the hub is back.
 */
@Composable
fun CannotConnectToHubScreen() {
    AppTheme {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // No progress value is passed, so the indicator spins without end instead of showing a
            // fraction done.
            CircularProgressIndicator()
            // The title alone takes MaterialTheme's titleMedium style; the message below passes no
            // style, so it uses AppText's default.
            AppText(
                text = stringResource(R.string.hub_connection_lost_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            AppText(
                text = stringResource(R.string.hub_connection_lost_message),
                textAlign = TextAlign.Center,
            )
        }
    }
}
