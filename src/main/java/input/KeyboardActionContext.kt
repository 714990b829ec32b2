package input

/** The receiver of a text field's keyboard action (Done, Go ...): Compose's KeyboardActionScope. */
typealias KeyboardActionContext = androidx.compose.foundation.text.KeyboardActionScope
