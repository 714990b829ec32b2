/*
 * Renders one of four fixed settings-list entries as a Compose lazy item, chosen by kind. Kinds 0
 * and 1 are body texts in primary and secondary style, kind 2 is a caption inside a padded row,
 * and any other kind is a titled card. The companion holds one shared instance per kind, each a
 * stateless value that only selects a branch.
 */
package app.scenes.trigger

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui2.CardLayouts
import app.ui.lambdas2.ComposeVariants
import app.tokens.Dimens

class SettingsItemContent(private val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The LazyItemScope parameter is not used; only kind decides what is drawn.
        when (kind) {
            0 -> {
                ComposeVariants.primary.bodyText(
                        stringResource(2132018835),
                        Modifier.padding(bottom = Dimens.textSpacing)
                )
            }
            1 -> {
                ComposeVariants.secondary.bodyText(
                        stringResource(2132018834),
                        Modifier.padding(bottom = Dimens.textSpacing)
                )
            }
            // This caption gets spacing above and below from the Row, while the body texts only
            // pad at the bottom.
            2 -> {
                Row(
                        modifier =
                                Modifier.padding(
                                        top = Dimens.sectionSpacing,
                                        bottom = Dimens.rowSpacing
                                )
                ) {
                    ComposeVariants.primary.caption(stringResource(2132019091))
                }
            }
            else -> {
                // Every kind other than 0, 1 or 2 lands here, so BUTTON_ITEM with kind 3 draws
                // this card from two string resources.
                CardLayouts.titledCard(
                        Modifier.padding(top = Dimens.sectionSpacing),
                        stringResource(2132018832),
                        stringResource(2132018831)
                )
            }
        }
    }

    /**
     * Each instance holds the kind value 0 to 3 in declaration order.
     */
    companion object {
        @JvmField
        val TITLE_ITEM: SettingsItemContent = SettingsItemContent(0)
        @JvmField
        val SUBTITLE_ITEM: SettingsItemContent = SettingsItemContent(1)
        @JvmField
        val CONTENT_ITEM: SettingsItemContent = SettingsItemContent(2)
        @JvmField
        val BUTTON_ITEM: SettingsItemContent = SettingsItemContent(3)
    }
}
