@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package consent

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.tokens.SkapaTypesets
import app.ui.compose5.ReassignDialogUi
import app.ui.lambdas2.ComposeVariants
import app.ui2.MessageCenterComposables
import app.ui2.TextStyles
import app.ui2.stringResource
import ui.text.ActionIcon
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.layout.ContentScale

/**
 * One class serves several lazy-list item bodies. kind picks the body, and any kind other than 0,
 * 1 or 2 renders the labeled icon.
 */
class LazyItemContent(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when(kind) {
        0 -> { val p1 = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // The body is skipped only when the changed mask has bit 0x10 set, bit 0x01 clear, and
            // skipping also returns true. Otherwise the item is emitted.
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeVariants.secondary.textFieldLabel(
                    // string resource id
                    stringResource(composer, 2132018008),
                    Modifier.padding(top = Dimens.itemSpacing),
                     null, null, null,
                    composer, 0, 28,
                )
            }
        }
        1 -> { val it = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                MessageCenterComposables.MessageCenterPreview(composer, 0)
            }
        }
        // Unlike the other kinds, this one returns a TextStyle rather than Unit. p3 is still cast,
        // so a non-Number argument throws.
        2 -> { val textStyle = p1 as TextStyle
            val composer = p2 as Composer
            (p3 as Number).toInt()
            composer as ComposerImpl
            // startReplaceableGroup(...) is always matched by r(false) before the style is returned.
            composer.startReplaceableGroup(1278764990)
            val `it` = TextStyles.toMedium((composer
                .consume(SkapaTypesetFactory.local) as SkapaTypesets).body.style)
            composer.r(false)
            `it`
        }
        else -> { val p1 = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                ReassignDialogUi.LabeledIcon(
                    // drawable resource id
                    ActionIcon(2131232321),
                    Modifier.fillMaxWidth(1F), ContentScale.Fit,
                     composer, 3504, 0,
                )
            }
        }
    }
    /**
     * These are shared instances, so callers reuse them instead of building one per item.
     */
    companion object {
        val mediumItem = LazyItemContent(2)
        val spacerItem = LazyItemContent(1)
        val titleItem = LazyItemContent(0)

        /**
         * The region list's two shared lazy items (RegionComposables): the label item ([titleItem]), then the
         * labeled icon (the kinds past 2), the one item no other entry holds.
         */
        @JvmField val PRIMARY = titleItem
        @JvmField val SECONDARY = LazyItemContent(3)
    }
}
