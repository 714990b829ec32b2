package app.device3

/** Closes the sound remote's screen. */
data object DorviTecClose : DorviTecAction()
