/*
 * Renders one entry of the settings menu as lazy-item content, with caseIndex choosing the entry.
 * The entries' clicks go to showProductInfo, goToUserProfiles, goToIntegrations and
 * goToPowerOnSettings, and any other index goes to goToActivityLog. Each entry is a SettingsItem
 * with a title string and a subtitle string. Its click handler is a navigator method reference
 * remembered in the composition and rebuilt only when the navigator changes. The enabled flag is
 * passed unchanged to every item.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import app.layout.AlignmentEnum
import app.tokens.Dimens
import app.ui2.MessageCenterLayout
import app.ui2.stringResource
import app.ui2.ObmeTixScreens.SettingsItem
import androidx.compose.ui.platform.LocalContext

/**
 * One instance draws one menu entry. As a Function3 over the item scope, composer and changed
 * flags, it fits a lazy item's composable content, and caseIndex stays fixed for its lifetime.
 */
class SettingsMenuItems(
    val navigator: ObmeTixCallbacks,
    val enabled: Boolean,
    val caseIndex: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Unless skipping, it emits exactly one SettingsItem, followed by a padded MessageCenterLayout
     * for every index except 2.
     */
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changedFlags: Int) {
        // Nothing to redraw when the inputs are unchanged.
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Indexes 0 to 3 each have their own branch, and any other value, such as 4 or -1,
            // draws the activity-log entry.
            when (caseIndex) {
                0 -> {
                    // Arguments are positional: a resource id, the title string, enabled in the
                    // fourth slot and the subtitle string in the sixth. The nulls and 0L are the
                    // same in every entry.
                    SettingsItem(
                        2131231835,
                        stringResource(composer, 2132020521),
                        null,
                        enabled,
                        null,
                        stringResource(composer, 2132020520),
                        null,
                        0L,
                        composer.run {
                            // Each branch has its own group key around cache, which keeps each
                            // entry's remembered handler in its own group. cache returns the
                            // stored reference unless changed(navigator) detects a different
                            // navigator.
                            startReplaceGroup(-1975306943)
                            val onClick = cache(changed(navigator)) { navigator::showProductInfo }
                            endReplaceGroup()
                            onClick
                        },
                        composer,
                        0,
                        212
                    )
                    // The shared horizontal padding token and horizontal alignment are the same
                    // ones ObmeTixItems uses after each of its rows.
                    MessageCenterLayout(
                        Modifier.padding(horizontal = Dimens.horizontalPadding),
                        AlignmentEnum.Horizontal,
                        composer,
                        48
                    )
                }
                1 -> {
                    SettingsItem(
                        2131231281,
                        stringResource(composer, 2132020538),
                        null,
                        enabled,
                        null,
                        stringResource(composer, 2132020537),
                        null,
                        0L,
                        composer.run {
                            startReplaceGroup(-1975469342)
                            val onClick = cache(changed(navigator)) { navigator::goToUserProfiles }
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
                // The integrations entry is the only one drawn without a MessageCenterLayout after
                // it.
                2 -> {
                    SettingsItem(
                        2131232265,
                        stringResource(composer, 2132020494),
                        null,
                        enabled,
                        null,
                        stringResource(composer, 2132020478),
                        null,
                        0L,
                        composer.run {
                            startReplaceGroup(-1975450622)
                            val onClick = cache(changed(navigator)) { navigator::goToIntegrations }
                            endReplaceGroup()
                            onClick
                        },
                        composer,
                        0,
                        212
                    )
                }
                3 -> {
                    SettingsItem(
                        2131231293,
                        stringResource(composer, 2132020509),
                        null,
                        enabled,
                        null,
                        stringResource(composer, 2132020507),
                        null,
                        0L,
                        composer.run {
                            startReplaceGroup(-1975361051)
                            val onClick = cache(changed(navigator)) { navigator::goToPowerOnSettings }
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
                    // The fallback entry caches navigator::goToActivityLog like the others and,
                    // like entries 0, 1 and 3, is followed by the padded MessageCenterLayout.
                    SettingsItem(
                        2131231443,
                        stringResource(composer, 2132020425),
                        null,
                        enabled,
                        null,
                        stringResource(composer, 2132020424),
                        null,
                        0L,
                        composer.run {
                            startReplaceGroup(-1975342751)
                            val onClick = cache(changed(navigator)) { navigator::goToActivityLog }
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
            }
        }
    }
}
