@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.sheetlayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** A sheet's body, in the lowered form ComposeScreenContent case 2 calls it by. */
object SheetLayouts {

    /**
     * The sheet's [content] in a column: inside [outerPadding] (the sheet's edges), then
     * [contentPadding], its children spaced by [arrangement].
     */
    @JvmStatic
    fun Sheet(
        outerPadding: PaddingValues,
        contentPadding: PaddingValues,
        arrangement: Arrangement.Vertical,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(outerPadding).padding(contentPadding),
                verticalArrangement = arrangement,
            ) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
