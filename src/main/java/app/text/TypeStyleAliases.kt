package app.text

/** A text style under the name RegionScreenContent's style lambda takes and gives. */
typealias TypeStyle = androidx.compose.ui.text.TextStyle
