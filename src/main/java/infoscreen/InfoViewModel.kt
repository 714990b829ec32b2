package infoscreen

/** The energy extras step's listener, whose top bar's back (app.estimate.ComposeLambda kind 28) dismisses the step. */
typealias InfoViewModel = energy.ui.EnergyListener
