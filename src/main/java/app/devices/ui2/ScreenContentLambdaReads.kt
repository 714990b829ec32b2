@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui2.ToolbarButtonContent
import compose2.ToolbarButton

// What the hub name step's toolbar row (ScreenContentLambda's last kind) calls, in the compiled form it uses.

/**
 * The labelled row with a toolbar action (app.ui2.LabeledItemList) in its compiled form: the modifier, the title,
 * the toolbar button drawn at the row's end ([button], an icon button), the items (each as its text), the composer,
 * the changed flags and the defaults mask (bit 0 modifier, 1 title, 3 items).
 */
internal fun LabeledItemList(
    modifier: Modifier?,
    title: String?,
    button: ToolbarButton?,
    items: List<*>?,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    defaults: Int,
) = invokeComposable(composer) {
    val rowModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
    Row(rowModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (defaults and 2 == 0 && title != null) Text(title, Modifier.weight(1f))
        if (defaults and 8 == 0) items?.forEach { item -> Text("$item") }
        if (button != null) ToolbarButtonContent(button)
    }
}
