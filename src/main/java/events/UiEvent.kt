package events

/** A one-off event a screen is told about (ContentLambda kind 8 runs its callback on one): the kit's [app.ui2.ScreenEvent]. */
typealias UiEvent = app.ui2.ScreenEvent
