package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.appColors
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.MatterIntegrationStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * The integrations screen's compose part, under the Google and Alexa rows: the Matter bridge and its status
 * (shared with another app, or not), and, while Control anywhere is off, that the bridge needs it; its button shares the
 * bridge ([onShareBridge]).
 */
@Composable
fun IntegrationsScreen(status: StateFlow<MatterIntegrationStatus>, onShareBridge: () -> Unit) {
    val current by status.collectAsState()
    val body = LocalAppTypography.current.body.regular
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding, vertical = Dimens.medium)) {
        Text(stringResource(R.string.matter_bridge_title), style = LocalAppTypography.current.heading.small, color = appColors().textPrimary)
        Text(
            stringResource(if (current.matterActive) R.string.matter_bridge_paired else R.string.matter_bridge_text),
            style = body,
            color = appColors().textSecondary,
        )
        if (!current.controlAnywhereActive) {
            Text(stringResource(R.string.control_anywhere_read_more_text), style = body, color = appColors().textSecondary)
        }
        TextButton(onClick = onShareBridge) { Text(stringResource(R.string.matter_bridge_share)) }
    }
}
