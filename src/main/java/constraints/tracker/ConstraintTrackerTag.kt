package constraints.tracker

import logging.LogTags

object ConstraintTrackerTag {
    /**
     * Log tag for the general constraint tracker, built through LogTags.tagWithPrefix.
     */
    val TAG = LogTags.tagWithPrefix("ConstraintTracker")
}
