package Bi

import app.tokens.DarkSkapaColors
import app.tokens.SkapaColors

/**
 * The dark theme's palette holder under the shrunk name the compiled code reads it by (`Bi.m.a`: ActionHandler
 * kind 7's chart gradient end, as EnergyChartFactory takes DarkSkapaColors.darkColors' primary fill).
 */
object m {
    @JvmField
    val a: SkapaColors = DarkSkapaColors.darkColors
}
