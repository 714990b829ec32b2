package focus

// Names imported under this package (ComposeLambdaWrapper's text fields), as type aliases of the classes the code
// uses for them.

/** The focus manager a text field clears focus through. */
typealias FocusController = androidx.compose.ui.focus.FocusManager

/** The focus requester a text field is focused through. */
typealias FocusTarget = androidx.compose.ui.focus.FocusRequester
