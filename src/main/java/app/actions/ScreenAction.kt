package app.actions

/**
 * A screen's action by its number, as a button hands it to the screen's view model (app.dashboard.ActionLambda kinds 3
 * and 24): the view model's dispatch decides what the number does on its screen.
 */
class ScreenAction(val kind: Int)
