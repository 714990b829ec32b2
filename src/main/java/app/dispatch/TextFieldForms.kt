@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

// Text field pieces in the form the hand-lowered stepper (app/ui2/StepperKt.kt: StepperTextField)
// builds them by.

/** A text field's keyboard actions ([KeyboardActions]) under the name the stepper passes them by. */
typealias TextFieldActions = KeyboardActions

/** The keyboard type among [KeyboardType]'s values (1 text ... 3 number ...). */
private fun keyboardType(value: Int): KeyboardType = when (value) {
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Text
}

/** The IME action among [ImeAction]'s values (1 default, 0 none, 2 go ... 7 done). */
internal fun imeAction(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Default
}

/**
 * The keyboard options of a text field in the compiled form (`TextFieldConfig(0, 3, imeAction, 19)`):
 * [capitalization] (0 none), [keyboardType] and [imeAction] as their values; the mask's bits
 * (0 capitalization, 1 auto-correct, 4 platform options) leave those at the default.
 */
@Suppress("FunctionName")
fun TextFieldConfig(capitalization: Int, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions =
    KeyboardOptions(
        capitalization = if (defaults and 1 != 0 || capitalization == 0) KeyboardCapitalization.None
        else KeyboardCapitalization.Characters,
        keyboardType = if (defaults and 4 != 0) KeyboardType.Text else keyboardType(keyboardType),
        imeAction = if (defaults and 8 != 0) ImeAction.Default else imeAction(imeAction),
    )

/** [BasicTextField] in the compiled form the stepper's value field calls. */
object TextFields {
    /**
     * A [BasicTextField] over [value]: its sixteen values, the composer, two changed words and
     * the defaults mask, whose set bits (3 enabled, 4 read only, 8 single line, 9 max lines, 10 min
     * lines, 11 visual transformation, 12 layout callback, 13 interaction source, 14 cursor brush,
     * 15 decoration box) take the field's default.
     */
    @Suppress("UNCHECKED_CAST")
    fun basicTextField(
        value: TextFieldValue, onValueChange: (Any?) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        interactionSource: MutableInteractionSource?, cursorBrush: Brush?, decorationBox: Function3<*, *, *, *>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val decoration = decorationBox as? Function3<Any?, Composer, Int, Any?>
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier,
            enabled = !given(3) || enabled,
            readOnly = given(4) && readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = given(8) && singleLine,
            maxLines = if (given(9) && maxLines > 0) maxLines else if (given(8) && singleLine) 1 else Int.MAX_VALUE,
            minLines = if (given(10) && minLines > 0) minLines else 1,
            visualTransformation = if (given(11) && visualTransformation != null) visualTransformation else VisualTransformation.None,
            onTextLayout = if (given(12) && onTextLayout != null) onTextLayout else { _ -> },
            interactionSource = if (given(13)) interactionSource else null,
            cursorBrush = if (given(14) && cursorBrush != null) cursorBrush else SolidColor(Color.Black),
            decorationBox = if (decoration != null && given(15)) { inner -> decoration.invoke(inner, currentComposer, 0) } else { inner -> inner() },
        )
    }
}
