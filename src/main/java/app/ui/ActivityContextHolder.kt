package app.ui

import android.app.Activity

/**
 * Holds the activity that a screen's composition runs in, for the actions that need it: finishing
 * it, or opening a link from its context.
 */
class ActivityContextHolder(@JvmField val activity: Activity)
