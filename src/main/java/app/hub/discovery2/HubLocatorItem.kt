package app.hub.discovery2

import android.net.nsd.NsdServiceInfo
import com.selravik.system2.legacy_core.network.locator.strategies.util.HubLocatorState

/**
 * state starts UNRESOLVED and is changed in place by the scan listener.
 */
data class HubLocatorItem(
  val serviceInfo: NsdServiceInfo,
  var state: HubLocatorState = HubLocatorState.UNRESOLVED
)

/** The hub's time zone (the activity log's state keeps it: activitylog.ActivityLogUiState2) under this package's name. */
typealias HubTimeZone = kotlinx.datetime.TimeZone
