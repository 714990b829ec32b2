/*
 * Holds one log tag, built by Logger.tagWithPrefix from "StorageNotLowTracker".
 */
package constraints.tracker

import androidx.work.Logger

object StorageNotLowTrackerTag {
    val TAG = Logger.tagWithPrefix("StorageNotLowTracker")
}
