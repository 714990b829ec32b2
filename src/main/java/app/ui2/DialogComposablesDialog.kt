@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.tokens.AppShapes

/**
 * A dialog window in the compiled form the sunset offset picker calls it (TriggerScreensKt.SunsetOffsetPicker):
 * [content] (a compiled composable body over a column's scope: scope, composer, changed) in a column on a surface in
 * the theme's surface colour and the dialog shape; a click outside or back calls [onDismiss]. Set bits of [defaults] take the default of a value: bit 0 [fullWidth] (false:
 * the platform's dialog width), 1 [modifier], 2 [shape] (the dialog shape), 3 [properties], 4 [backgroundColor] (the
 * theme's surface colour; the colour packed in a Long).
 */
fun DialogComposables.Dialog(
    fullWidth: Boolean, modifier: Modifier?, shape: Shape?, properties: DialogProperties?, backgroundColor: Long,
    onDismiss: () -> Unit, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val wide = given(0) && fullWidth
    Dialog(
        onDismissRequest = onDismiss,
        properties = if (given(3) && properties != null) properties else DialogProperties(usePlatformDefaultWidth = !wide),
    ) {
        val base = if (given(1) && modifier != null) modifier else Modifier
        Surface(
            modifier = if (wide) base.fillMaxWidth() else base,
            shape = if (given(2) && shape != null) shape else AppShapes.dialog,
            color = if (given(4)) Color(backgroundColor.toULong()) else AppTheme.colors.surface,
        ) {
            Column { content.invoke(this, currentComposer, 6) }
        }
    }
}
