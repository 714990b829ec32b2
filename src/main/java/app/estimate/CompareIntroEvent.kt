package app.estimate

/** What the compare intro screen sends; ScreenEventHandler kind 0 acts on it. */
sealed interface CompareIntroEvent

/** Continue opens the comparison, close goes to the energy home. */
enum class CompareIntroNavigation : CompareIntroEvent { CONTINUE, CLOSE }
