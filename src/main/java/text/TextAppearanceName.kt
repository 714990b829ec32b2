package text

/** A text's style (Compose's TextStyle) under the name the device row's lowered content casts the theme's styles to. */
typealias TextAppearance = androidx.compose.ui.text.TextStyle
