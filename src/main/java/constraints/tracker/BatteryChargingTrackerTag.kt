/*
 * Holds one log tag, built by Logger.tagWithPrefix from "BatteryChrgTracker".
 */
package constraints.tracker

import androidx.work.Logger

object BatteryChargingTrackerTag {
    val TAG = Logger.tagWithPrefix("BatteryChrgTracker")
}
