/*
 * Provides two composable item bodies for lazy lists, each taking the item scope, composer and an
 * Int and running its content through invokeComposable. Kind 0 draws a TitleItem; any other kind
 * draws a primary text-field label with a string resource.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.settings.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui.lambdas2.ComposeVariants
import app.ui2.TitleItem
import app.ui2.stringResource

class LazyItemContent private constructor(
    private val kind: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    companion object {
        @JvmField
        val TITLE_ITEM = LazyItemContent(kind = 0)

        @JvmField
        val MESSAGE_ITEM = LazyItemContent(kind = 1)
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        invokeComposable(p2) { when(kind) {
            0 -> TitleItem()
            else -> ComposeVariants.primary.textFieldLabel(text = stringResource(0x7f140335))
        } }
    }
}
