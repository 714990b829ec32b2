/*
 * Holds one WorkManager log tag, with the prefix added by Logger.
 */
package app.work2

import androidx.work.Logger

object WorkConstraintsTags {
    val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")
}
