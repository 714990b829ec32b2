package timeformat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats an instant as the short name of a time zone (the hub's, which the activity log adds to a time when it
 * differs from the phone's zone), in the phone's locale.
 */
class ZoneNameFormat private constructor(private val format: SimpleDateFormat) {

    fun format(epochMillis: Long): String = format.format(Date(epochMillis))

    companion object {
        fun getInstance(timeZone: TimeZone): ZoneNameFormat =
            ZoneNameFormat(SimpleDateFormat("zzz", Locale.getDefault()).apply { this.timeZone = timeZone })
    }
}
