package app.dashboard.callbacks;

public final class SortModes extends ModeBase {

    /**
     * Two fixed shared instances with no state of their own.
     */
    public static final SortModes ascending = new SortModes();
    public static final SortModes descending = new SortModes();

    /**
     * The trigger setup screen's events under the names its view model and screen use (TriggerSetupViewModel,
     * EditSensorTriggerFragment's handler, ActionDispatcher2): Back leaves the screen, also once the edited trigger
     * is saved (DONE, posted after the save on back or after the trigger's removal); OpenNext goes on to the next step.
     */
    public static final SortModes Back = ascending;
    public static final SortModes DONE = Back;
    public static final SortModes OpenNext = descending;

}
