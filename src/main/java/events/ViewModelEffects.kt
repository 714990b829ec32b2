package events

/** app.ui.state.ViewModelEffects under the package energy4.RouteScreens imports it from (its static calls are inherited). */
class ViewModelEffects : app.ui.state.ViewModelEffects()
