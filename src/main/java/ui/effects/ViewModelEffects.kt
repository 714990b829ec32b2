package ui.effects

/** app.ui.state.ViewModelEffects under the package dashboard.ScreenContent imports it from (its static calls are inherited). */
class ViewModelEffects : app.ui.state.ViewModelEffects()
