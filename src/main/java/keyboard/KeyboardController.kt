package keyboard

/** The software keyboard a lowered editor hides (ComposeLambdaWrapper's name, label and suggestion editors). */
typealias KeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController
