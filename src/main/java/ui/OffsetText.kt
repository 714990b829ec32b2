package ui

import android.content.Context
import app.ui2.TimeUtils
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset

object OffsetText {
    /** The label of a sunrise/sunset trigger's [offset] ([TimeUtils.label]): the trigger's offset row. */
    @JvmStatic
    fun format(context: Context, offset: SunsetSunriseOffset): String = TimeUtils.label(context, offset)
}
