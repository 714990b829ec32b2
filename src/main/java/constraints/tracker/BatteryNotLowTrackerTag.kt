package constraints.tracker

import logging.LogTags

object BatteryNotLowTrackerTag {
    /**
     * Log tag for battery-not-low tracking, built through LogTags.tagWithPrefix.
     */
    val TAG = LogTags.tagWithPrefix("BatteryNotLowTracker")
}
