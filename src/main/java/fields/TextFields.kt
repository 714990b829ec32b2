@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package fields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui2.AppTheme

/** The app's text field in the compiled form the lowered editors call it (ComposeLambdaWrapper kinds 1, 2, 7, default). */
object TextFields {
    /**
     * An outlined field over [value], each edit handed to [onValueChange] while it keeps within [maxLength] characters;
     * under it [errorText] (when given) or, with [showCount], the count of characters against [maxLength]. Set bits of
     * [defaults] take a value's default: 3 [enabled] (true), 4 [readOnly] (false), 5 [label] (none), 6 [textColor]
     * (the theme's text colour; packed), 7 [maxLength] (no limit), 8 [showCount] (false), 11 [multiLine] (one line),
     * 14 [minLines] (1).
     */
    @Suppress("UNCHECKED_CAST")
    fun textField(
        modifier: Modifier?, value: String, onValueChange: Function1<*, *>, enabled: Boolean, readOnly: Boolean,
        label: String?, textColor: Long, maxLength: Int, showCount: Boolean, errorText: String?, isError: Boolean,
        multiLine: Boolean, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, minLines: Int,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val onChange = onValueChange as (String) -> Any?
        val limit = if (given(7) && maxLength > 0) maxLength else Int.MAX_VALUE
        val counted = given(8) && showCount && limit != Int.MAX_VALUE
        val color = if (given(6) && textColor != 0L) Color(textColor.toULong()) else AppTheme.colors.textPrimary
        val labelText = if (given(5)) label else null
        OutlinedTextField(
            value = value,
            onValueChange = { if (it.length <= limit) onChange(it) },
            modifier = modifier ?: Modifier,
            enabled = !given(3) || enabled,
            readOnly = given(4) && readOnly,
            label = if (labelText != null) ({ Text(labelText) }) else null,
            supportingText = when {
                errorText != null -> ({ Text(errorText) })
                counted -> ({ Text("${value.length}/$limit") })
                else -> null
            },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = !(given(11) && multiLine),
            minLines = if (given(14) && minLines > 0) minLines else 1,
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = color, unfocusedTextColor = color),
        )
    }
}
