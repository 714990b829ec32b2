/*
 * Renders one row of a settings list as lazy-item content, with caseIndex choosing the row. Index
 * 0 shows the hub name, 1 shows the current temperature unit, and any other index shows an entry
 * whose subtitle depends on controlAnywhereEnabled. Each row is a SettingsItem whose click handler
 * is a navigator method reference cached in the composition. Every row is followed by the same
 * padded MessageCenterLayout.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.layout.AlignmentEnum
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui2.MessageCenterLayout
import app.ui2.stringResource
import app.ui2.ObmeTixScreens.SettingsItem
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState
import com.selravik.system2.legacy_core.model.TemperatureUnit
import androidx.compose.ui.platform.LocalContext

/**
 * Its Function3 shape (item scope, composer, changed flags) lets an instance serve directly as a
 * lazy item's composable content.
 */
class ObmeTixItems(
    val uiState: ObmeTixUiState,
    val navigator: ObmeTixCallbacks,
    val enabled: Boolean,
    val caseIndex: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Fixes caseIndex to 2, so rows built this way always take the fallback branch that draws the
     * control-anywhere row.
     */
    constructor(navigator: ObmeTixCallbacks, enabled: Boolean, uiState: ObmeTixUiState) : this(uiState, navigator, enabled, 2)

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changedFlags: Int) {
        // Only assigned in the temperature branch, where it holds the string resource for the
        // current unit.
        var tempUnitRes: Int
        // Nothing to redraw when the inputs are unchanged.
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only 0 and 1 have their own branches, so every other value, 2 or -1 alike, draws the
            // control-anywhere row.
            when (caseIndex) {
                0 -> {
                    SettingsItem(
                        2131231971,
                        stringResource(composer, 2132020437),
                        null,
                        enabled,
                        null,
                        uiState.hubName,
                        null,
                        0L,
                        composer.run {
                            startReplaceGroup(-1975292351)
                            // cache returns the method reference stored in this group unless
                            // changed(navigator) reports a different navigator, so recompositions
                            // reuse the same handler.
                            val onClick = cache(changed(navigator)) { navigator::goToEditHubName }
                            endReplaceGroup()
                            onClick
                        },
                        composer,
                        0,
                        212
                    )
                    MessageCenterLayout(
                        Modifier.padding(horizontal = Dimens.horizontalPadding),
                        AlignmentEnum.Horizontal,
                        composer,
                        48
                    )
                }
                1 -> {
                    val unit = uiState.temperatureUnit
                    // This when is an exhaustive expression over CELSIUS and FAHRENHEIT, so adding
                    // a TemperatureUnit value stops compilation until that value is mapped to a
                    // string.
                    tempUnitRes = when (unit) {
                        TemperatureUnit.CELSIUS -> 2132020759
                        TemperatureUnit.FAHRENHEIT -> 2132020762
                    }
                    SettingsItem(
                        2131232283,
                        stringResource(composer, 2132020523),
                        null,
                        enabled,
                        null,
                        stringResource(composer, tempUnitRes),
                        null,
                        0L,
                        composer.run {
                            startReplaceGroup(-1975266072)
                            val onClick = cache(changed(navigator)) { navigator::goToDefaultTemperature }
                            endReplaceGroup()
                            onClick
                        },
                        composer,
                        0,
                        212
                    )
                    MessageCenterLayout(
                        Modifier.padding(horizontal = Dimens.horizontalPadding),
                        AlignmentEnum.Horizontal,
                        composer,
                        48
                    )
                }
                else -> {
                    val title = stringResource(composer, 2132018932)
                    // The outer group wraps the subtitle build, and the inner groups carry
                    // different keys, so toggling controlAnywhereEnabled switches groups instead
                    // of reusing the other branch's slots.
                    composer.startReplaceGroup(-1975505579)
                    val subtitle = buildAnnotatedString {
                        // When enabled, one string is appended inside a span coloured with the
                        // theme highlight; otherwise a different string is appended without
                        // styling.
                        if (uiState.controlAnywhereEnabled) {
                            composer.startReplaceGroup(-1538152534)
                            withStyle(SpanStyle(color = AppTheme.colors(composer).highlight)) {
                                append(stringResource(composer, 2132019068))
                            }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1537912563)
                            append(stringResource(composer, 2132019064))
                            composer.endReplaceGroup()
                        }
                    }
                    // Closes the group opened before buildAnnotatedString; starts and ends must
                    // pair up in order on the composer.
                    composer.endReplaceGroup()
                    // Unlike the other rows, the value string slot is null, the annotated subtitle
                    // fills the next slot, and the final argument is 180 rather than 212.
                    SettingsItem(
                        2131231186,
                        title,
                        null,
                        enabled,
                        null,
                        null,
                        subtitle,
                        0L,
                        composer.run {
                            startReplaceGroup(-1975490267)
                            val onClick = cache(changed(navigator)) { navigator::goToControlAnywhere }
                            endReplaceGroup()
                            onClick
                        },
                        composer,
                        0,
                        180
                    )
                    MessageCenterLayout(
                        Modifier.padding(horizontal = Dimens.horizontalPadding),
                        AlignmentEnum.Horizontal,
                        composer,
                        48
                    )
                }
            }
        }
    }
}
