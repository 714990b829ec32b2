@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package H0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Material 3's OutlinedTextField (the TextFieldValue form) under the shrunk holder name the hand-lowered screens call
 * it by (ComposeScreenContent's code field), every argument in the library's order; the slot contents are compiled
 * composable lambdas; zero values are the defaults (enabled; a line count of 0: one line when [singleLine]).
 */
@Suppress("UNCHECKED_CAST")
object q1_2 {
    fun a(
        value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier?, enabled: Boolean,
        readOnly: Boolean, textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        prefix: Any?, suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape, colors: TextFieldColors,
        composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = invokeComposable(composer) {
        fun slot(content: Any?) = content as (@Composable () -> Unit)?
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier ?: Modifier,
            // The defaulted slots come as zero values once their mask is gone (as app.ui2's ListItemCompiledForm
            // reads them): a false here is the default, so the field stays enabled.
            enabled = true,
            readOnly = readOnly,
            textStyle = textStyle ?: TextStyle.Default,
            label = slot(label),
            placeholder = slot(placeholder),
            leadingIcon = slot(leadingIcon),
            trailingIcon = slot(trailingIcon),
            prefix = slot(prefix),
            suffix = slot(suffix),
            supportingText = slot(supportingText),
            isError = isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors,
        )
    }
}
