package app.lanrovik

/** The dual shortcut remote screen's current state, in the call form its pattern handlers read it by. */
internal fun LanroVikViewModel.getState(): Any? = currentState()
