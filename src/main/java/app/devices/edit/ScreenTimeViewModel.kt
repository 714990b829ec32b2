package app.devices.edit

import androidx.lifecycle.ViewModel
import app.analytics.tracking.AnalyticsTracker
import analytics.Analytics
import java.time.Instant
import kotlin.math.ceil

class ScreenTimeViewModel(
  val ikeaAnalytics: AnalyticsTracker,
  val analytics: Analytics,
) : ViewModel() {

  var screenName = ""

  /** The edited device's firmware versions, as the device edit host (DeviceEditActivity) last saw the device. */
  var deviceFirmwareVersions: List<String> = emptyList()

  /** The edited device's firmware variants for the edit screens' events: its distinct versions, comma-separated. */
  fun getDeviceFwVariants(): String = deviceFirmwareVersions.distinct().joinToString(",")
  var screenStartMillis = Instant.now().toEpochMilli()

  /**
   * Reports the last screen's time and clears the name, so a later call logs nothing for it.
   */
  public override fun onCleared() {
    trackScreen("")
    screenStartMillis = Instant.now().toEpochMilli()
  }

  // Reports how long the previous screen was shown, in whole seconds rounded up.
  fun trackScreen(newScreenName: String) {
    // The first call only records the name, since no screen was shown before it.
    if (screenName.isNotEmpty()) {
      val previousMillis = screenStartMillis
      screenStartMillis = Instant.now().toEpochMilli()
      val tracker = ikeaAnalytics
      // For example, 1500 ms gives ceil(1.5) = 2 seconds; 1 ms still counts as 1 second.
      val durationSeconds = ceil((Instant.now().toEpochMilli() - previousMillis) / 1000.0).toLong()
      tracker.logDeviceEditScreenEvent(screenName, durationSeconds)
    }
    screenName = newScreenName
  }
}
