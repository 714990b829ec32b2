package app.ui2

import energy.ui.EnergyListener

/** The household extras step's confirm button: the listener's confirm. */
fun EnergyListener.confirmExtras() = onConfirm()
