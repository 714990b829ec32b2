package app.ui2

/**
 * Something a screen is told to do once (open a page, show an error), carried in its state's
 * dialog slot (app.settings.ui.NavigationEvent).
 */
interface ScreenEvent
