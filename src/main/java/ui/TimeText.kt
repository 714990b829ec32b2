package ui

import android.content.Context
import app.ui2.formatTime
import java.time.LocalTime

object TimeText {

    /** [time] in the device's 12- or 24-hour form ([formatTime]): a scene trigger's time row. */
    @JvmStatic
    fun format(context: Context, time: LocalTime): String = formatTime(context, time)
}
