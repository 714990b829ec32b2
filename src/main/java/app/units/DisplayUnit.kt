package app.units

import androidx.annotation.StringRes
import com.selravik.system2.R

/** The units the settings' unit row (SettingsComposables.AccessibilityToggleRow) offers, each with its label. */
enum class DisplayUnit(@StringRes val labelRes: Int) {
    Primary(R.string.display_unit_primary),
    Secondary(R.string.display_unit_secondary),
    Tertiary(R.string.display_unit_tertiary),
    Quaternary(R.string.display_unit_quaternary),
}
