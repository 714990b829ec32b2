package constraints.tracker

import logging.LogTags

object BatteryChargingTrackerTag {
    /**
     * Log tag for battery charging tracking, built through LogTags.tagWithPrefix.
     */
    val TAG = LogTags.tagWithPrefix("BatteryChrgTracker")
}
