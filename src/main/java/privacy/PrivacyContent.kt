package privacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.R

/**
 * The data privacy screen: a back arrow, the [title] and [message] for the current data consent,
 * the date the consent was last accepted, a link to the terms and, while the consent is on
 * ([consentEnabled]), the button that turns it off. The three actions are the fragment's
 * DataPrivacyActions: [onBack] goes back, [onOpenTerms] opens the terms, [onTurnOff] turns the
 * consent off.
 */
@Composable
fun PrivacyContent(
    consentEnabled: Boolean,
    title: String,
    message: String,
    onBack: () -> Any?,
    onOpenTerms: () -> Any?,
    onTurnOff: () -> Any?,
    lastAcceptedDate: String,
) {
    val typography = LocalAppTypography.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = Dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        IconButton(onClick = { onBack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back_button))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            Text(text = title, style = typography.heading.primary, color = AppTheme.colors.textPrimary)
            Text(text = message, style = typography.body.regular, color = AppTheme.colors.textPrimary)
            // The date is shown only once a consent has been given.
            if (lastAcceptedDate.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.data_privacy_last_accepted, lastAcceptedDate),
                    style = typography.body.small,
                    color = AppTheme.colors.textSecondary,
                )
            }
            TextButton(onClick = { onOpenTerms() }) {
                Text(stringResource(R.string.data_privacy_terms_link))
            }
            if (consentEnabled) {
                OutlinedButton(onClick = { onTurnOff() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.data_privacy_turn_off))
                }
            }
        }
    }
}
