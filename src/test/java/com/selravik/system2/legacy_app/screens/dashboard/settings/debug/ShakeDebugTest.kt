/*
 * Starts the dashboard for a returning user and feeds one accelerometer reading to the sensor
 * listeners. It then expects a started DebugActivity intent, builds that activity, and checks its
 * info text and switch button. Clicking the switch must change the hub home's firmware environment
 * to "alpha".
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.debug

import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.selravik.system2.legacy_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.runUntil
import testing.startDashboard

/**
 * A returning user shakes the phone over the dashboard: the debug screen opens, shows the hub (its firmware version)
 * and switches the hub (the stand-in) to the ALPHA firmware channel.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class])
class ShakeDebugTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aShakeOpensTheDebugScreenWhichSwitchesTheHubsChannel() {
        // The hub is closed when the block ends, whether the test passes or fails.
        ReturningUserStart.hub.use { hub ->
            val dashboard = compose.startDashboard()
            val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
            val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            // One reading of 3 × 9.80665 ≈ 29.4 m/s² along x only, sent to every registered
            // listener.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(3 * SensorManager.GRAVITY_EARTH, 0f, 0f)).build())

            // If the shake wasn't taken, this is null and the class-name check below fails.
            val started = shadowOf(dashboard).nextStartedActivity
            assertEquals(DebugActivity::class.java.name, started?.component?.className)
            val debug = Robolectric.buildActivity(DebugActivity::class.java, started).setup().get()
            val info = debug.findViewById<TextView>(R.id.info_text)
            val switch = debug.findViewById<TextView>(R.id.second_button_3)
            // The switch's text and the info are read only after the switch is enabled.
            runUntil { switch.isEnabled }
            assertTrue(info.text.contains("FW version: 1.3.43"))
            assertEquals("Switch to ALPHA channel", switch.text.toString())
            switch.performClick()
            // Waits until the environment leaves "prod".
            runUntil { hub.home.firmwareEnvironment != "prod" }
            // The first argument is the failure message, so a mismatch shows the button's text.
            assertEquals(switch.text.toString(), "alpha", hub.home.firmwareEnvironment)
        }
    }
}
