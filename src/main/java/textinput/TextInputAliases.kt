package textinput

/** Compose's text field value under the package the hand-lowered stepper imports it from. */
typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
