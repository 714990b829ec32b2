@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.panel.PanelButtonRowContent
import app.ui2.TextVariant
import compose2.PanelButton

/**
 * The body of the confirm dialog's sheet (app.ui.compose5.showConfirmDialog, its compiled form in
 * BatteryDialogs.kt), invoked as the sheet's column content (scope, composer, changed): [title] over
 * [description], then the caller's [extra] content when given, then the [confirmButton] with the
 * [dismissButton] beside it when given.
 */
class DialogContentLambda(
    private val title: String,
    private val description: String,
    private val extra: kotlin.jvm.functions.Function3<Any, Composer, Int, Unit>?,
    private val confirmButton: PanelButton,
    private val dismissButton: PanelButton?,
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            TextVariant.Heading.Text(title)
            TextVariant.Body.Text(description)
            extra?.invoke(this, currentComposer, 0)
            PanelButtonRowContent(primary = confirmButton, modifier = Modifier.fillMaxWidth(), secondary = dismissButton)
        }
    }
}
