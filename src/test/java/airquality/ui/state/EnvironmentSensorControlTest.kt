/*
 * Adds an environment sensor with fixed readings to the home's first room, then opens the devices
 * page and the sensor's control. It waits until every expected reading text shows, then asserts
 * each reading, the sensor's name and its room. hub.use closes the hub when the block ends, even
 * if an assertion throws.
 */
package airquality.ui.state

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.openControl
import testing.openDevicesPage
import testing.runUntil
import testing.shows

/**
 * An environment sensor's long press on the home's devices page opens its control: the sensor's name and room, and its
 * PM2.5, temperature and humidity readings as the hub (the stand-in) has them.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class EnvironmentSensorControlTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theSensorsControlShowsItsReadings() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            // Temperature 21, humidity 45 and PM2.5 12 are the values the texts below are checked
            // against.
            home.addDevice(
                "environmentSensor", "Air sensor",
                home.obj("currentTemperature" to 21, "currentRH" to 45, "currentPM25" to 12, "minMeasuredPM25" to 0, "maxMeasuredPM25" to 999),
                home.rooms.values.first(),
            )
            val dashboard = compose.openDevicesPage()

            val control = compose.openControl(dashboard, "Air sensor")
            // The whole temperature 21 is shown with one decimal, as "21.0 °C". Each entry is
            // matched as a substring, so a label or value can sit inside a longer text.
            val readings = listOf("PM2.5", "12 µg/m³", "Temperature", "21.0 °C", "Humidity", "45 %")
            // The control fills in from the hub asynchronously, so the test waits until all six
            // texts show before asserting anything.
            runUntil { readings.all { compose.shows(it, substring = true) } }
            // Asserts each reading on its own, with the reading as the message, so a failure names
            // the missing text.
            for (reading in readings) assertTrue(reading, compose.shows(reading, substring = true))
            // Expects the home's first room to be named "Living room".
            assertTrue(compose.shows("Air sensor") && compose.shows("Living room"))
            control.pause().stop().destroy()
        }
    }
}
