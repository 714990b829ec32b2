package app.activity.main

import android.app.Activity
import app.activity.ActivityHelper

/** The activity helper that the graph's ActivityHelperProvider makes for its component's activity. */
class MainActivityHelper(override val activity: Activity) : ActivityHelper()
