@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.panel.PanelButtonRowContent
import compose2.PanelButton

/** A bottom sheet's buttons, drawn by the lowered blocks with their composer (ComposeLambdaWrapper kind 5). */
object SheetButtons {
    /**
     * The [primary] button with [secondary] beside it where given, in the panels' button row
     * ([PanelButtonRowContent]); the caller draws the row only when it has a primary button.
     */
    fun buttonRow(primary: PanelButton?, modifier: Modifier, secondary: PanelButton?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            if (primary != null) PanelButtonRowContent(primary, modifier, secondary)
        }
}
