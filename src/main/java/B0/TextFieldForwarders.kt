@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

// Compose's text field pieces under the shrunk names the first commit's lowered text fields call them by
// (LambdaDispatcher kind 9's setup code field; app/home2's search field), the Ints being the values of their
// value classes.

/** KeyboardOptions(keyboardType, imeAction): keyboard type 1 text, 3 number, 4 phone, 6 email, 7 password, 8 number password; IME action 0 none, 2 go, 3 search, 4 send, 6 next, 7 done. */
@Suppress("UNUSED_PARAMETER")
fun r0_2(capitalization: Int, keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = when (keyboardType) {
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        else -> KeyboardType.Text
    },
    imeAction = when (imeAction) {
        0 -> ImeAction.None
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Default
    },
)

/** KeyboardActions with only its first handler given (onDone); [onDone] gets the action scope. */
@Suppress("UNUSED_PARAMETER")
fun q0_2(defaults: Int, onDone: (Any?) -> Unit): KeyboardActions = KeyboardActions(onDone = { onDone(this as KeyboardActionScope) })

/** BasicTextField's compiled String form (the defaults mask as the setup code field passes it: enabled, one line-range default). */
object o0_2 {
    @Suppress("UNUSED_PARAMETER")
    fun d(
        value: String,
        onValueChange: (Any?) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation,
        onTextLayout: Any?,
        interactionSource: Any?,
        cursorBrush: Brush,
        decorationBox: @Composable (@Composable () -> Unit) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier,
            enabled = if (given(3)) enabled else true,
            readOnly = if (given(4)) readOnly else false,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = if (given(8)) singleLine else false,
            maxLines = if (given(9)) maxLines else Int.MAX_VALUE,
            minLines = if (given(10)) minLines else 1,
            visualTransformation = visualTransformation,
            cursorBrush = cursorBrush,
            decorationBox = decorationBox,
        )
    }
}
