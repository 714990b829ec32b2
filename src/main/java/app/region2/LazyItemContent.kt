/*
 * Implements one Compose lambda of shape (receiver, composer, flag) whose body is chosen by kind.
 * Kinds 0 and 1 emit UI, a text field label and a labeled image, and return Unit. Kind 2 and any
 * other value read the body medium typeset from the composition local and return a TextStyle,
 * which is underlined for the other values. The companion holds one shared instance per kind.
 */
package app.region2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui.lambdas2.ComposeVariants
import app.ui2.getBody
import app.ui2.stringResource
import app.ui.compose5.LabeledIcon
import ui.text.ResourceImage
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.layout.ContentScale

// Region screen item content and medium text styles, selected by [kind].
class LazyItemContent(val kind: Int): Function3<Any, Composer, Int, Any> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(receiver: Any, composer: Composer, flag: Int): Any = when (kind) {
        0 -> {
            // Skips only when bit 0x10 is set and bit 0x01 is clear while the composer allows
            // skipping, e.g. flag 16 skips but 17 or 0 composes again; kind 1 repeats the same
            // check.
            if ((flag and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeVariants.textFieldLabel(stringResource(composer, 2132019921), Modifier.padding(top = Dimens.spacing), null, null, null, composer, 0, 28)
            }
            Unit
        }
        1 -> {
            if ((flag and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                LabeledIcon(ResourceImage(2131232331), Modifier.fillMaxWidth(1.0f), ContentScale.Fit, composer, 3504, 0)
            }
            Unit
        }
        2 -> {
            // Opens a replace group that must be closed before returning; the typeset is read
            // inside it.
            composer.startReplaceGroup(771343736)
            val style = getBody(composer.consume(SkapaTypesetFactory.typesetsLocal).body.medium as TextStyle)
            composer.endReplaceGroup()
            style
        }
        else -> {
            composer.startReplaceGroup(-436838879)
            val style = getBody(composer.consume(SkapaTypesetFactory.typesetsLocal).body.medium as TextStyle).copy(textDecoration = TextDecoration.Underline)
            composer.endReplaceGroup()
            style
        }
    }

    companion object {
        @JvmField
        val ITEM_TEXT = LazyItemContent(0)
        @JvmField
        val ITEM_IMAGE = LazyItemContent(1)
        @JvmField
        val TEXT_MEDIUM = LazyItemContent(2)
        @JvmField
        val TEXT_MEDIUM_DECORATED = LazyItemContent(3)
    }
}
