/*
 * Renders the analytics consent block with a Composer the caller supplies: invokeComposable runs
 * the body on that composer, and the file's visibility suppression is what lets it reach that
 * runtime member. The body is one row: a checkbox, then a column holding the consent text, the
 * optional longer text and a more/less toggle, all coloured from LocalAppColors and styled from
 * LocalAppTypography.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors
import com.selravik.system2.R

/** The consent screens' blocks, in the compiled form ComposeScreenContent calls them. */
object ConsentViews {

    /**
     * The analytics consent: a checkbox showing [accepted] (a tap runs [onAccept]) beside [consentText]; [moreText]
     * shows below it while [expanded], and the more/less button runs [onToggleMore].
     */
    @JvmStatic
    fun AnalyticsConsent(
        consentText: String, moreText: String, accepted: Boolean, expanded: Boolean, onAccept: () -> Unit,
        onToggleMore: () -> Unit, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        val colors = LocalAppColors.current
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // With onCheckedChange null the Checkbox takes no taps itself; the toggleable modifier
            // carries the tap and the checkbox role and ignores the new value, so onAccept runs on
            // both checking and unchecking.
            Checkbox(
                checked = accepted,
                onCheckedChange = null,
                modifier = Modifier.toggleable(accepted, role = Role.Checkbox) { onAccept() },
            )
            // Weight 1f gives the texts all width left after the checkbox, so long text wraps
            // beside it.
            Column(Modifier.weight(1f)) {
                Text(consentText, style = LocalAppTypography.current.body.regular, color = colors.textPrimary)
                if (expanded && moreText.isNotEmpty()) {
                    Text(moreText, style = LocalAppTypography.current.body.small, color = colors.textSecondary)
                }
                // An empty moreText hides both the extra text and this toggle, so expanded then
                // changes nothing on screen.
                if (moreText.isNotEmpty()) {
                    TextButton(onClick = onToggleMore) {
                        Text(stringResource(if (expanded) R.string.consent_show_less else R.string.consent_show_more))
                    }
                }
            }
        }
    }
}
