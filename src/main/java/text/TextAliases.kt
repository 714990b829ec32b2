package text

/** A text style, under the names the hand-lowered screens cast the theme's styles to. */
typealias TypeStyle = androidx.compose.ui.text.TextStyle
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
typealias TextStyling = androidx.compose.ui.text.TextStyle

/** The slider's percent label style. */
typealias LabelTextStyle = androidx.compose.ui.text.TextStyle
