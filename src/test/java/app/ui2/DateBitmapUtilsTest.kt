/*
 * Tests the LocalDate period helpers and Bitmap.trimTransparentBorders by calling them directly,
 * with no UI; Robolectric supplies the Android Bitmap and Color classes.
 */
package app.ui2

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import java.time.temporal.ChronoUnit
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The energy charts' periods: a week runs from Monday (a Sunday belongs to the week before) to the next Monday, a
 * month from its 1st, a year from 1 January; a product picture shows without its transparent border, a fully
 * transparent one whole.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateBitmapUtilsTest {
    @Test
    fun periodsStartOnMondayTheFirstAndFirstOfJanuary() {
        // 3 March 2024 is a Sunday, so its week begins on Monday 26 February; startOfWeek and
        // startOf(WEEKS) must give the same day.
        val sunday = LocalDate(2024, 3, 3)
        assertEquals(LocalDate(2024, 2, 26), sunday.startOfWeek())
        assertEquals(LocalDate(2024, 2, 26), sunday.startOf(ChronoUnit.WEEKS))
        assertEquals(LocalDate(2024, 3, 4), LocalDate(2024, 3, 4).startOfWeek())
        // Stepping on from 26 February gives 4 March, seven days later.
        assertEquals(LocalDate(2024, 3, 4), sunday.startOfWeek().plusOneStepAlt())

        // 2024 is a leap year, so the checks below cross the end of a 29-day February.
        val leapDay = LocalDate(2024, 2, 29)
        assertEquals(leapDay, leapDay.startOf(ChronoUnit.DAYS))
        assertEquals(LocalDate(2024, 2, 1), leapDay.startOf(ChronoUnit.MONTHS))
        assertEquals(LocalDate(2024, 3, 1), leapDay.startOf(ChronoUnit.MONTHS).plusOneStep())
        assertEquals(LocalDate(2024, 1, 1), leapDay.startOf(ChronoUnit.YEARS))
        assertEquals(LocalDate(2025, 1, 1), leapDay.startOf(ChronoUnit.YEARS).plusOneStepOther())
        assertEquals(LocalDate(2024, 2, 28), leapDay.minusDays(1))
        assertEquals(LocalDate(2024, 3, 1), leapDay.plusDays(1))
    }

    @Test
    fun aPictureLosesItsTransparentBorder() {
        // Opaque pixels at (3,6) and (7,2) span x 3..7 and y 2..6, hence a 5×5 result with red
        // moved to (0,4) and blue to (4,0).
        val picture = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.TRANSPARENT)
        picture.setPixel(3, 6, Color.RED)
        picture.setPixel(7, 2, Color.BLUE)

        val trimmed = picture.trimTransparentBorders()
        assertEquals(5 to 5, trimmed.width to trimmed.height)
        assertEquals(Color.RED, trimmed.getPixel(0, 4))
        assertEquals(Color.BLUE, trimmed.getPixel(4, 0))

        // A single opaque pixel trims down to a 1×1 bitmap.
        val single = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.TRANSPARENT); setPixel(3, 4, Color.GREEN) }
            .trimTransparentBorders()
        assertEquals(Color.GREEN, single.getPixel(0, 0))
        assertEquals(1 to 1, single.width to single.height)

        // With no opaque pixel there is no box to trim to, and the 6×4 size is kept.
        val empty = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.TRANSPARENT) }.trimTransparentBorders()
        assertEquals(6 to 4, empty.width to empty.height)
    }
}
