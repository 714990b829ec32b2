@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalSkapaTypesets
import app.ui2.AppTheme
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.region.Labels

// The fixed rows of the region (privacy) settings list (DashboardContentBuilder variant 1).

object RegionSettingsLambdas {

    /** The list's introduction. */
    val introContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.region_settings_intro),
            modifier = Modifier.padding(top = Dimens.itemSpacing),
            color = AppTheme.colors.textSecondary,
            style = LocalSkapaTypesets.current.body.regular,
        )
    }

    /** The heading above the region's documents. */
    val sectionHeaderContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.region_settings_section_header),
            modifier = Modifier.padding(top = Dimens.itemSpacing),
            style = LocalSkapaTypesets.current.heading.medium,
        )
    }
}

/** A plain row of the region settings list; [kind] 3 is the separator under the cookie introduction. */
class RegionItemContent(private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            when (kind) {
                3 -> HorizontalDivider(Modifier.padding(vertical = Dimens.itemSpacing))
            }
        }
    }
}

/**
 * The analytics cookie choice ([kind] 8): consent and no consent as two choices ([consent] and
 * [noConsent] hold which is chosen), and the longer explanation, shown while [moreShown] holds true
 * and opened or closed by tapping the choice's text.
 */
class ItemRenderer(
    private val labels: Labels?,
    private val consent: MutableState<*>,
    private val noConsent: MutableState<*>,
    private val moreShown: MutableState<*>,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            when (kind) {
                8 -> CookieChoice(
                    labels,
                    consent as MutableState<Boolean>,
                    noConsent as MutableState<Boolean>,
                    moreShown as MutableState<Boolean>,
                )
            }
        }
    }
}

@Composable
private fun CookieChoice(
    labels: Labels?,
    consentState: MutableState<Boolean>,
    noConsentState: MutableState<Boolean>,
    moreState: MutableState<Boolean>,
) {
    ChoiceRow(labels?.COOKIES_ANALYTICS_CONSENT_TEXT ?: "", consentState.value) {
        consentState.value = true
        noConsentState.value = false
    }
    ChoiceRow(labels?.COOKIES_ANALYTICS_NO_CONSENT_TEXT ?: "", noConsentState.value) {
        consentState.value = false
        noConsentState.value = true
    }
    val more = labels?.COOKIES_ANALYTICS_MORE_TEXT
    if (more != null) {
        Text(
            text = more,
            modifier = Modifier
                .padding(top = Dimens.itemSpacing)
                .clickable { moreState.value = !moreState.value },
            color = AppTheme.colors.textSecondary,
            style = LocalSkapaTypesets.current.body.regular,
            maxLines = if (moreState.value) Int.MAX_VALUE else 2,
        )
    }
}

@Composable
private fun ChoiceRow(text: String, selected: Boolean, onSelect: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().selectable(selected = selected, onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onSelect)
        Text(text = text, style = LocalSkapaTypesets.current.body.regular)
    }
}
