@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package design

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import app.ui.compose5.ShowConfirmationDialog

/** The confirmation sheet in the compiled form StepperKt.ActionPair calls it by. */
object QuantityStepperActions {
    /**
     * [ShowConfirmationDialog]: its nine values (the icon a compiled composable lambda), the
     * composer, the changed word and the defaults mask, whose set bits (2 icon, 6 extra text,
     * 7 cancel) take the sheet's default instead of the value passed.
     */
    fun dialog(
        visible: Boolean, onDismissRequest: () -> Unit, icon: Function2<Composer, Int, Any?>?, heading: String,
        body: String, buttonText: String, extra: String?, onCancel: (() -> Unit)?, onButtonClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        val givenIcon = if (defaults and 4 == 0) icon else null
        ShowConfirmationDialog(
            visible = visible,
            onDismissRequest = onDismissRequest,
            icon = givenIcon?.let { draw -> { draw.invoke(currentComposer, 0) } },
            heading = heading,
            body = body,
            buttonText = buttonText,
            extra = if (defaults and 64 == 0) extra else null,
            onCancel = if (defaults and 128 == 0 && onCancel != null) onCancel else ({}),
            onButtonClick = onButtonClick,
        )
    }
}
