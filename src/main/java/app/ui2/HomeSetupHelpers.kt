package app.ui2

import androidx.annotation.StringRes
import com.selravik.system2.R
import com.selravik.system2.domain.model.home.energy.HomeType
import ui.text.FormattedStringResource
import ui.text.GroupTitle

/** Texts of the home set-up screens: the home types' titles and the pairing code as it is shown. */
object HomeSetupHelpers {

    /** The title of [homeType] as a text value that the screen resolves when it draws. */
    @JvmStatic
    fun homeTypeToStudioValue(homeType: HomeType): GroupTitle = FormattedStringResource(homeTypeTitle(homeType))

    /**
     * The digits of [code] grouped as a manual pairing code is shown: 4-3-4 digits for the
     * 11-digit code, then groups of 5 for the 21-digit one ("1234-567-8901-23456-78901"). Other
     * characters are dropped, so an already formatted code stays as it is, and a partly typed code
     * gets a dash only where more digits follow.
     */
    @JvmStatic
    fun formatPairingCode(code: String): String {
        val digits = code.filter { it.isDigit() }
        val out = StringBuilder()
        digits.forEachIndexed { index, digit ->
            if (index in PAIRING_CODE_GROUP_STARTS) out.append('-')
            out.append(digit)
        }
        return out.toString()
    }

    /** The digit positions where a new group of the pairing code starts. */
    private val PAIRING_CODE_GROUP_STARTS = setOf(4, 7, 11, 16)

    @StringRes
    private fun homeTypeTitle(homeType: HomeType): Int =
        when (homeType) {
            HomeType.Apartment -> R.string.home_type_apartment
            HomeType.House -> R.string.home_type_house
            HomeType.SemiDetached -> R.string.home_type_semi_detached
            HomeType.HolidayHome -> R.string.home_type_holiday_home
            HomeType.Townhouse -> R.string.home_type_townhouse
            HomeType.Other -> R.string.home_type_other
        }
}

/** The title of this home type as a text value ([HomeSetupHelpers.homeTypeToStudioValue]). */
fun HomeType.homeTypeToStudioValue(): GroupTitle = HomeSetupHelpers.homeTypeToStudioValue(this)
