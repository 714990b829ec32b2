/*
 * Holds one log tag, built by Logger.tagWithPrefix from "BatteryNotLowTracker".
 */
package constraints.tracker

import androidx.work.Logger

object BatteryNotLowTrackerTag {
    val TAG = Logger.tagWithPrefix("BatteryNotLowTracker")
}
