/*
 * Exercises the two swatch lists that a light's picker reads through the repository: colours with
 * true, temperatures with false. Picks reach storage through the core preferences' save calls, or,
 * for stored numbers, straight into the shared preferences file. The repository reads them back
 * through the same CorePreferencesImpl.
 */
package app.preferences

import android.app.Application
import android.content.Context
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch.COOL_WHITE
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch.ORANGE
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch.RED
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch.ROSE
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch.SOFT_WHITE
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch.SUNRISE
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch.TOMATO
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch.VIOLET
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch.WARM_WHITE
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A light's colour picker offers the swatches the user picked last, kept in the legacy core's preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwatchRepositoryTest {
    private val stored = RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE)
    private val preferences = CorePreferencesImpl(stored)
    private val swatches = SwatchRepository(preferences, 1)

    @Test
    fun lastPickedSwatchesComeFirstAndWhitesFillTheTemperatureRow() {
        // Both lists are compared as one pair, so a failure shows them side by side.
        assertEquals("nothing picked yet", listOf(WARM_WHITE, SOFT_WHITE, SUNRISE) to emptyList<Any>(), swatches.getSwatches(false) to swatches.getSwatches(true))

        // As the light colour screens save a pick: the latest first, each once, four at most.
        listOf(ROSE, TOMATO, ROSE, VIOLET, RED, ORANGE).forEach { preferences.saveColorSwatch(it.name) }
        preferences.saveTemperatureSwatch(COOL_WHITE.name)

        // Traced: the six saves, latest first with duplicates dropped, give ORANGE, RED, VIOLET,
        // ROSE, TOMATO. The cap of four then drops TOMATO.
        assertEquals(listOf(ORANGE, RED, VIOLET, ROSE), swatches.getSwatches(true))
        // The one saved temperature leads, and the three defaults follow it.
        assertEquals(listOf(COOL_WHITE, WARM_WHITE, SOFT_WHITE, SUNRISE), swatches.getSwatches(false))
    }

    @Test
    fun coloursKeptByTheirOldNumberAreFoundAndKeptByName() {
        // An older version kept a picked colour as its colour resource number.
        stored.edit().putString(CorePreferencesImpl.KEY_COLOR_SWATCHES, """["${R.color.color_rose}","tomato"]""").apply()

        // The stored number resolves to ROSE, and the lowercase "tomato" still matches TOMATO.
        assertEquals(listOf(ROSE, TOMATO), swatches.getSwatches(true))
        // Reading rewrites the numbered entry as its swatch name but keeps "tomato" exactly as it
        // was stored.
        assertEquals(listOf("ROSE", "tomato"), preferences.getColorSwatches())
    }
}
