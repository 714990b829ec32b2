package input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * A text field's keyboard options in the compiled constructor form the name-edit fields call
 * (app.devices.onboarding.ComposeLambdaWrapper): capitalization, keyboard type and IME action by their Compose codes
 * (keyboard type 2 Ascii, 3 Number; action 7 Done, 0 None), then the defaults mask of the options left out.
 */
@Suppress("UNUSED_PARAMETER")
fun KeyboardSettings(capitalization: Int, keyboardType: Int, imeAction: Int, defaultsMask: Int): KeyboardOptions =
    KeyboardOptions(
        capitalization = when (capitalization) {
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.None
        },
        keyboardType = when (keyboardType) {
            1 -> KeyboardType.Text
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Unspecified
        },
        imeAction = when (imeAction) {
            1 -> ImeAction.Default
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            0 -> ImeAction.None
            else -> ImeAction.Unspecified
        },
    )
