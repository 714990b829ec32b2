/*
 * Robolectric tests that resolve colour resources and theme colours through the application
 * context and check that placeholder colours differ from one another, or contrast enough, wherever
 * the screens place them side by side.
 */
package app.ui2

import android.app.Application
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import app.ui.compose5.getColorResId
import com.selravik.system2.R
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.units.RoomColor
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.xmlpull.v1.XmlPullParser
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The placeholder colours tell apart what the screens show side by side. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaceholderColoursTest {
    /**
     * The application context resolves colour ids and reads drawable XML for every test below.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun eachRoomColourOfThePickerShowsItsOwnColour() {
        // Missing is left out as a room colour the picker does not offer.
        val offered = RoomColor.values().filter { it != RoomColor.Missing }
        // Collecting the resolved ARGB values into a set shrinks it whenever two colours match, so
        // equal sizes mean every colour is distinct.
        val shown = offered.map { context.getColor(getColorResId(it)) }.toSet()

        assertEquals(offered.size, shown.size)
    }

    @Test
    fun eachSwatchOfTheLightColourPickerShowsItsOwnColour() {
        for (row in listOf(ColorSwatch.temperatureSwatches, ColorSwatch.colorSwatches)) {
            val shown = row.map { context.getColor(it.color) }.toSet()

            assertEquals(row.size, shown.size)
        }
    }

    @Test
    fun theIconPickersCurrentIconStandsOutFromTheOthers() {
        assertNotEquals(context.getColor(R.color.iconPickerBackground), context.getColor(R.color.iconPickerBackgroundSelected))
    }

    @Test
    fun theDarkThemesButtonTextIsReadableOnItsButton() {
        // calculateContrast gives the luminance ratio of the two colours, from 1 for equal colours
        // to 21.
        val contrast = ColorUtils.calculateContrast(DarkAppColors.buttonContainerText.toArgb(), DarkAppColors.buttonContainer.toArgb())

        assertTrue("contrast $contrast", contrast >= 4.5)
    }

    @Test
    fun eachProductPictureOfTheIconPickerShowsItsOwnColour() {
        // Resource ids are collected into a set first, so icons sharing one drawable count only
        // once.
        val pictures = ProductIcon.values().map { IconUtils.getIconResId(it) }.toSet()
        val shown = pictures.map { fillColour(it) }.toSet()

        assertEquals(pictures.size, shown.size)
    }

    // The one solid shape's colour of a placeholder picture (a vector drawable).
    private fun fillColour(drawable: Int): String? {
        // Walks the drawable's XML events and returns the raw fillColor attribute of the first
        // path start tag; it returns null when no path exists, and the colours are compared as
        // strings.
        val xml = context.resources.getXml(drawable)
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType == XmlPullParser.START_TAG && xml.name == "path") {
                return xml.getAttributeValue("http://schemas.android.com/apk/res/android", "fillColor")
            }
        }
        return null
    }
}
