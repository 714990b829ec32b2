package app.ui2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.SpacingTokens
import app.ui.components.ItemStyleDefault

/** ChipButtons.kt's buttons for callers that name them through the class. */
object ChipButtons {

    /** A full text button in [style] ([ChipButton]); a tap calls [onClick]. */
    @Composable
    fun Button(text: String, modifier: Modifier = Modifier, style: ButtonType = ItemStyleDefault, onClick: () -> Unit) =
        ChipButton(text = text, modifier = modifier, style = style, onClick = onClick)

    /**
     * A one-line text field for a name: input longer than [maxLength] characters is not taken, and
     * [error], when given, is shown under the field while it is marked [isError].
     */
    @Composable
    fun TextField(
        modifier: Modifier = Modifier,
        value: String,
        onValueChange: (String) -> Unit,
        enabled: Boolean = true,
        maxLength: Int = Int.MAX_VALUE,
        error: String? = null,
        isError: Boolean = false,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
    ) = OutlinedTextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier,
        enabled = enabled,
        isError = isError,
        supportingText = if (isError && error != null) ({ Text(error) }) else null,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        shape = SpacingTokens.cornerShape,
    )
}
