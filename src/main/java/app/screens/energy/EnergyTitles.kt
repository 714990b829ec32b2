package app.screens.energy

import androidx.annotation.StringRes
import com.selravik.system2.R

/** The energy screens' top-bar titles (AppConfigurator kind 23: the yearly estimate step). */
object EnergyTitles {
    @StringRes
    val title: Int = R.string.energy_estimate_title
}
