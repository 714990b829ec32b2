package goodtoknow

/** The "access while away" good-to-know sheet's content (its fragment's dialog: details and close). */
typealias AccessWhileAwayContent = app.settings.AccessWhileAwayDialogComposable

/** The "control from anywhere" good-to-know sheet's content. */
typealias ControlAnywhereContent = app.settings.GoodToKnowContent
