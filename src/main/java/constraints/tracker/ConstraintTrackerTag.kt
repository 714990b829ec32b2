/*
 * Holds one log tag, built by Logger.tagWithPrefix from "ConstraintTracker".
 */
package constraints.tracker

import androidx.work.Logger

object ConstraintTrackerTag {
    val TAG = Logger.tagWithPrefix("ConstraintTracker")
}
