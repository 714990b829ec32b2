package app.util

import android.content.res.Resources
import java.time.DayOfWeek

/**
 * Resolves a value to a displayable string: a [DayOfWeek] to its day name when [mode] is 0,
 * otherwise a string resource id.
 */
class LabelResolver(val resources: Resources, val mode: Int) : (Any) -> String {
    /**
     * Mode 0 casts input to DayOfWeek and every other mode casts it to Int, so a value of the
     * other type throws ClassCastException.
     */
    override operator fun invoke(input: Any): String = when (mode) {
        // Covers all seven days, so no else branch is needed.
        0 -> when (input as DayOfWeek) {
            DayOfWeek.MONDAY -> resources.getString(2132019038)
            DayOfWeek.TUESDAY -> resources.getString(2132019148)
            DayOfWeek.WEDNESDAY -> resources.getString(2132019180)
            DayOfWeek.THURSDAY -> resources.getString(2132019141)
            DayOfWeek.FRIDAY -> resources.getString(2132018973)
            DayOfWeek.SATURDAY -> resources.getString(2132019104)
            DayOfWeek.SUNDAY -> resources.getString(2132019133)
        }
        else -> resources.getString(input as Int)
    }
}
