package app.shake

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.DebugActivity
import java.lang.ref.WeakReference
import kotlin.math.sqrt

/**
 * Listens to the accelerometer from [start] on; a shake opens the debug screen over the activity
 * that is resumed at that moment. The application points [currentActivity] at each resumed
 * activity and clears it on pause, so a shake in the background opens nothing.
 */
class ShakeHandler(private val context: Context) : SensorEventListener {

    var currentActivity: WeakReference<Activity> = WeakReference(null)

    private var lastShakeAt = 0L

    fun start() {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return
        // A device without an accelerometer has no shake to listen for.
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        // The total acceleration in g; at rest it is about 1 (gravity alone).
        val gForce = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        val now = System.currentTimeMillis()
        // One shake is a burst of readings: only the first within a second counts.
        if (gForce > SHAKE_THRESHOLD_G && now - lastShakeAt > SHAKE_PAUSE_MS) {
            lastShakeAt = now
            val activity = currentActivity.get() ?: return
            // The debug screen itself is not opened again on top of itself.
            if (activity !is DebugActivity) {
                activity.startActivity(Intent(activity, DebugActivity::class.java))
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // A shake is read from the values alone; the sensor's accuracy does not change it.
    }

    private companion object {
        const val SHAKE_THRESHOLD_G = 2.7f
        const val SHAKE_PAUSE_MS = 1000L
    }
}
