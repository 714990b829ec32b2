package A1

// Compose ui-text classes under the shrunk names (package A1 = androidx.compose.ui.text) the Kotlin files give them.

/** androidx.compose.ui.text.AnnotatedString.Builder (members f/c/e/g: pushStyle/append/pop/toAnnotatedString). */
typealias d_2 = androidx.compose.ui.text.AnnotatedString.Builder

/** A measured text's layout (TextMeasurer.measure's result; app.settings.ui.SettingsScreenContent's chart labels). */
typealias z_2 = androidx.compose.ui.text.TextLayoutResult
