/*
 * Bundles six Compose callbacks into one three-argument function type, picked by `kind`. Each
 * callback takes a scope or value, a Composer and a changed mask. The companion holds one shared
 * instance per kind. Kinds 0 to 2 emit text content and can skip when nothing changed. Kind 3
 * returns a bold large body TextStyle. Kind 4 and every higher kind return the theme's content
 * colour. The start and end calls on each replace group have to stay paired.
 */
package app.devices.edit

import com.selravik.system2.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui.compose.ComposeHelpers
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppTheme
import app.ui2.stringResource

@OptIn(InternalComposeApi::class)
class ComposableLambdas(private val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * `kind` is fixed at construction, so each instance always takes the same branch. The third
     * argument is cast to Number in every branch, so a call that passes anything else throws
     * ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> {
                // The casts decide which scope each kind must be called with. Passing a
                // ColumnScope to kind 0 fails here before anything is drawn.
                val scope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Nothing changed since the last composition: skip this group
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Draws the preset-name label with the secondary variant and pads it down from the
                // item above by `Dimens.spacing`.
                val textStyle = ComposeVariants.secondary
                val modifier = Modifier.padding(top = Dimens.spacing)
                val label = stringResource(composer, R.string.device_edit_circadian_preset_name)
                textStyle.textFieldLabel(label, modifier, null, null, null, composer, 0, 28)
                return Unit
            }
            // Kinds 1 and 2 run the same code. Both draw the fixed text "Off" through the primary
            // variant's `placeholderText`.
            1 -> {
                val scope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Same skip check as kind 0. Without it, these cards would recompose even when
                // nothing they depend on changed.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val textStyle = ComposeVariants.tertiary
                val description = "Off"
                ComposeVariants.primary.placeholderText(description, null, null, null, null, composer, 6, 30)
                return Unit
            }
            2 -> {
                val scope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val textStyle = ComposeVariants.tertiary
                val description = "Off"
                ComposeVariants.primary.placeholderText(description, null, null, null, null, composer, 6, 30)
                return Unit
            }
            // Returns a value instead of drawing anything, so the caller uses the result as a
            // TextStyle.
            3 -> {
                val style = arg1 as TextStyle
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                composer.startReplaceGroup(1684689806)
                // Reads the typesets from the composition local. This has to happen inside the
                // replace group that opens just above, before `endReplaceGroup` closes it.
                val typeset = composer.consume(SkapaTypesetFactory.typesetsLocal)
                val baseStyle = typeset.body
                val newStyle = baseStyle.large.copy(fontWeight = FontWeight.Bold)
                composer.endReplaceGroup()
                return newStyle
            }
            // The group opened here has no matching end call in this branch.
            // `endGroupReturningColor` is the call that closes it and returns the colour.
            4 -> {
                val colorValue = (arg1 as Color).value
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                composer.startReplaceGroup(-795561779)
                return ComposeHelpers.endGroupReturningColor(composer, false, AppTheme.current(composer).contentColor)
            }
            else -> {
                // Reached for kind 5 and for any other kind that 0 to 4 don't match.
                val colorValue = (arg1 as Color).value
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                composer.startReplaceGroup(-568045820)
                return ComposeHelpers.endGroupReturningColor(composer, false, AppTheme.current(composer).contentColor)
            }
        }
    }

    companion object {
        @JvmField
        val LAZY_ITEM_CONTENT = ComposableLambdas(0)

        @JvmField
        val CARD_CONTENT_PRIMARY = ComposableLambdas(1)

        @JvmField
        val CARD_CONTENT_SECONDARY = ComposableLambdas(2)

        @JvmField
        val LARGE_TEXT_STYLE = ComposableLambdas(3)

        @JvmField
        val ENABLED_CONTENT_COLOR = ComposableLambdas(4)

        @JvmField
        val DISABLED_CONTENT_COLOR = ComposableLambdas(5)
    }
}
