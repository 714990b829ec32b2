package app.exception

/** The energy cloud answered that the home is not connected to energy management (HOME_NOT_CONNECTED_TO_ENERGY). */
object HomeNotConnectedException : Exception("The home is not connected to energy")
