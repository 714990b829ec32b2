/*
 * ScreenState2 variant whose only data is an IntentSenderRequest, fixed at construction.
 */
package app.matter;

public final class ActivityFailure implements ScreenState2 {
    public final androidx.activity.result.IntentSenderRequest activity;

    public ActivityFailure(androidx.activity.result.IntentSenderRequest activityLauncher) {
        this.activity = activityLauncher;
    }
}
