/*
 * Provides four composable item bodies picked by kind, shared as the four singletons in the
 * companion object. The composer and the change flags arrive untyped as the second and third
 * arguments, and the first argument is ignored. Kinds 0, 2 and 3 draw a secondary text, a primary
 * text and a spacer and return Unit. Kind 1 draws nothing and returns a theme color instead, and
 * kind 2 passes that kind-1 instance into its text call.
 */
package app.region

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import app.ui2.AppTheme
import androidx.compose.ui.platform.LocalContext
import layout.Spacer
import androidx.compose.runtime.Composer
import app.tokens.Dimens
import typography.TextFieldVariant
import androidx.compose.ui.Modifier

class LazyItemContent(private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        when (kind) {
            0 -> {
                // The masked flags equal 16 only when bit 4 is set and bit 0 is clear: changed =
                // 0x10 gives 16 and may skip, while 0x11 gives 17 and always draws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only top padding is applied to the header text.
                    val modifier = Modifier.padding(top = Dimens.headerTopPadding)
                    TextFieldVariant.Secondary.Text(
                        composer.consume(LocalContext).getString(2132019138),
                        modifier,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        28
                    )
                }
                return Unit
            }
            1 -> {
                // Supplies the text color for the DIVIDER item
                composer.startReplaceableGroup(662748744)
                // The color is read inside its own replaceable group, and the color, not Unit, is
                // the result, so callers must treat this kind as a value provider.
                val color = AppTheme.colors(composer).secondaryText
                composer.endReplaceableGroup()
                return color
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // ACTION (kind 1) goes in as the fourth argument, so this text receives the
                    // secondary text color provider.
                    TextFieldVariant.Primary.Text(
                        composer.consume(LocalContext).getString(2132020764),
                        null,
                        null,
                        ACTION,
                        null,
                        composer,
                        0,
                        22
                    )
                }
                return Unit
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 3, and any unknown kind, only leaves vertical space of
                    // Dimens.sectionSpacing.
                    Spacer(composer, Modifier.height(Dimens.sectionSpacing))
                }
                return Unit
            }
        }
    }

    /**
     * One shared instance per kind, so callers reuse these objects instead of allocating new ones.
     */
    companion object {
        @JvmField
        val HEADER = LazyItemContent(0)
        @JvmField
        val ACTION = LazyItemContent(1)
        @JvmField
        val DIVIDER = LazyItemContent(2)
        @JvmField
        val SPACER = LazyItemContent(3)
    }
}
