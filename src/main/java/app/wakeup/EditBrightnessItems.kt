/*
 * Renders one of two fixed texts as a lazy list item, chosen by variant. Variant 0 shows a heading
 * in the theme's heading style, and any other value shows the fade hint in the default style. Both
 * texts are padded below by itemSpacing. The companion keeps one shared instance per variant, and
 * BrightnessScreenLambda uses those instances instead of creating new ones.
 */
package app.wakeup

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalSkapaTheme
import androidx.compose.foundation.text.BasicText

internal class EditBrightnessItems(private val variant: Int) {

    @Composable
    fun LazyItemScope.invoke() {
        when (variant) {
            0 -> BasicText(
                text = "[Edit brightness]",
                modifier = Modifier.padding(bottom = Dimens.itemSpacing),
                style = LocalSkapaTheme.current.heading.textStyle
            )
            else -> BasicText(
                text = "[Lights will ease in from Start light to End light for your fade time duration]",
                modifier = Modifier.padding(bottom = Dimens.itemSpacing),
            )
        }
    }

    companion object {
        @JvmField
        val editBrightnessItem = EditBrightnessItems(0)
        @JvmField
        val lightsHintItem = EditBrightnessItems(1)
    }
}
