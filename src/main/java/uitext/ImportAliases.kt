package uitext

// Names imported under this package (app.ui2.DialogComposables2), as type aliases of the Compose text classes they
// stand for.

typealias TextStyle = androidx.compose.ui.text.TextStyle

/** Styled text (styledText takes it where plainText takes a String). */
typealias CursorRange = androidx.compose.ui.text.AnnotatedString

/** The name HubActivityScreens imports this by. */
typealias UiText = ui.text.GroupTitle
