package constraints.tracker

import logging.LogTags

object StorageNotLowTrackerTag {
    /**
     * Log tag for storage-not-low tracking, built through LogTags.tagWithPrefix.
     */
    val TAG = LogTags.tagWithPrefix("StorageNotLowTracker")
}
