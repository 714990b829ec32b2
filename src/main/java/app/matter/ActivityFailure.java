package app.matter;

/**
 * Screen state carrying the activity value it was built with.
 */
public final class ActivityFailure implements ScreenState2 {
    public final i.j activity;

    public ActivityFailure(i.j activityLauncher) {
        this.activity = activityLauncher;
    }
}
