package app.helper

import android.app.Activity

/**
 * The helper that the graph makes for each activity (MainComponent.activityHelperProvider) and
 * injects into ComposeNavActivity as its componentState: it stands for the [activity] it was made
 * for, so that what the host reads of its start (ComposeNavViewModel) comes from that activity.
 */
abstract class ActivityHelper {
    abstract val activity: Activity
}
