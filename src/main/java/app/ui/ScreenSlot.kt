package app.ui

/**
 * The slot ids under which the screen layout subcomposes its parts (SubcomposeMeasurer): the top
 * bar, the bottom bar and the content between them.
 */
enum class ScreenSlot {
    TopBar,
    BottomBar,
    Content,
}
