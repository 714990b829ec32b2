package app.work2

import app.logging.LogTags

object WorkConstraintsTags {
    /**
     * Log tag for the constraints tracker, built with the shared app prefix.
     */
    val TAG = LogTags.tagWithPrefix("WorkConstraintsTracker")
}
