/*
 * Holds one log tag, built by Logger.tagWithPrefix from "BrdcstRcvrCnstrntTrckr".
 */
package constraints.tracker

import androidx.work.Logger

object BroadcastReceiverTrackerTag {
    val TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
