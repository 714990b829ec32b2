package app.state

/** The home's state (its hub home flow), the optional third source of the sensor activity use case's devices form. */
typealias StateStore = app.home3.HomeStateHolder
