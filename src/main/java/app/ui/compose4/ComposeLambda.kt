/*
 * Implements a three-argument Compose function whose behaviour is fixed by kind: the second
 * argument is the Composer, the third holds the changed flags, and the first is never read. Kinds
 * 0 and 1 emit nothing and only honour a skip request. Every other kind opens a replaceable group
 * and returns the result of HashHelper.endGroupWithColor for a theme color. The companion holds
 * one shared instance for each kind from 0 to 6, so callers reuse these instead of building new
 * ones.
 */
package app.ui.compose4

import androidx.compose.runtime.Composer
import app.core.HashHelper
import app.ui2.AppTheme
import kotlin.jvm.functions.Function3

/**
 * Shared composable lambdas selected by [kind].
 * Kinds 0 and 1 are empty content blocks; the other kinds return a theme text color.
 */
class ComposeLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Masking with 0x11 keeps bits 0x10 and 0x01, and only the pattern with 0x10 set
                // and 0x01 clear allows a skip: changed values 0x10 and 0x30 qualify, but 0x11
                // does not.
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    }
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    }
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                // Kinds 2 to 5 differ only in this group key, and all of them pass textPrimary.
                composer.startReplaceableGroup(-1633346476)
                return HashHelper.endGroupWithColor(composer, false, AppTheme.colors(composer).textPrimary)
            }
            3 -> {
                val composer = p1 as Composer
                composer.startReplaceableGroup(110401981)
                return HashHelper.endGroupWithColor(composer, false, AppTheme.colors(composer).textPrimary)
            }
            4 -> {
                val composer = p1 as Composer
                composer.startReplaceableGroup(1738745939)
                return HashHelper.endGroupWithColor(composer, false, AppTheme.colors(composer).textPrimary)
            }
            5 -> {
                val composer = p1 as Composer
                composer.startReplaceableGroup(2043576470)
                return HashHelper.endGroupWithColor(composer, false, AppTheme.colors(composer).textPrimary)
            }
            else -> {
                // Kind 6 and any kind outside 0 to 5, negative ones included, end up here and use
                // textSecondary.
                val composer = p1 as Composer
                composer.startReplaceableGroup(-1486554607)
                return HashHelper.endGroupWithColor(composer, false, AppTheme.colors(composer).textSecondary)
            }
        }
    }

    companion object {
        @JvmField val EMPTY_CONTENT: ComposeLambda = ComposeLambda(0)
        @JvmField val EMPTY_SECTION_CONTENT: ComposeLambda = ComposeLambda(1)
        @JvmField val PRIMARY_TEXT_COLOR: ComposeLambda = ComposeLambda(2)
        @JvmField val TITLE_TEXT_COLOR: ComposeLambda = ComposeLambda(3)
        @JvmField val LABEL_TEXT_COLOR: ComposeLambda = ComposeLambda(4)
        @JvmField val ROW_TEXT_COLOR: ComposeLambda = ComposeLambda(5)
        @JvmField val SECONDARY_TEXT_COLOR: ComposeLambda = ComposeLambda(6)

        /** The two empty content blocks (kinds 0 and 1) under the names app.ui.compose4.TransitionSpecs reads. */
        @JvmField val first: ComposeLambda = EMPTY_CONTENT
        @JvmField val second: ComposeLambda = EMPTY_SECTION_CONTENT
    }
}
