package constraints.tracker

import logging.LogTags

object BroadcastReceiverTrackerTag {
    /**
     * Log tag for broadcast receiver tracking; the abbreviated name stays as written.
     */
    val TAG = LogTags.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
