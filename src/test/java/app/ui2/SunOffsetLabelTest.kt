package app.ui2

import android.app.Application
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.OffsetText

/**
 * A sunrise/sunset trigger's offset row: the 15, 30 and 45-minute offsets share one text per
 * direction, and each label names its own minutes and no others; no two offsets read the same.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SunOffsetLabelTest {
    @Test
    fun eachOffsetNamesOnlyItsOwnMinutes() {
        val context = RuntimeEnvironment.getApplication()
        val labels = SunsetSunriseOffset.entries.associateWith { OffsetText.format(context, it) }
        for (offset in SunsetSunriseOffset.entries.filter { it.offset % 60 != 0 }) {
            val minutes = Math.abs(offset.offset)
            val label = labels.getValue(offset)
            assertTrue(label, label.contains("$minutes"))
            listOf(15, 30, 45).filter { it != minutes }.forEach { assertTrue(label, !label.contains("$it")) }
        }
        assertEquals(labels.size, labels.values.toSet().size)
    }
}
