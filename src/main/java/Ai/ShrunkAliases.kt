package Ai

// Shrunk kotlinx-datetime names as the files give them (GUIDE "A missing name" item 3).

/** kotlinx.datetime.LocalDate (the energy usage chart's date: DateRanges and EnergyChartFactory take it). */
typealias j = kotlinx.datetime.LocalDate

/** The app's merged exception (app.errors.IllegalStateError): kind 0 is thrown where an exhaustive `when` matched nothing. */
typealias a_2 = app.errors.IllegalStateError
