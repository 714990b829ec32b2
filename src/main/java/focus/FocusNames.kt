package focus

// Names the first commit imports under this package (ComposeLambdaWrapper's text fields), as type aliases of the
// classes the code uses for them, so those import lines stand as first written.

/** The focus manager a text field clears focus through. */
typealias FocusController = androidx.compose.ui.focus.FocusManager

/** The focus requester a text field is focused through. */
typealias FocusTarget = androidx.compose.ui.focus.FocusRequester
