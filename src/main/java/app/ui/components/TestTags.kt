package app.ui.components

/** The test tags that the shared components put on their parts, for UI tests to find them by. */
object TestTags {
    /** The control (radio button, icon) at the end of a list item. */
    const val listItemControl = "listItemControl"
}
