package A1

// Compose text classes under the shrunk names the first commit's hand-lowered drawing code gives them
// (shared/obfuscated-names.tsv), kept out of the compiled set's alias file.

typealias A_2 = androidx.compose.ui.text.TextMeasurer
typealias C_2 = androidx.compose.ui.text.TextStyle
typealias g_2 = androidx.compose.ui.text.AnnotatedString
