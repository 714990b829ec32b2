package app.lights.detail

/** The dialog the outlet screen shows: none (Hidden), the energy reset confirmation, or an error. */
sealed interface OutletDialog

data object Hidden : OutletDialog

data object Reset : OutletDialog

data object SomethingWentWrong : OutletDialog
