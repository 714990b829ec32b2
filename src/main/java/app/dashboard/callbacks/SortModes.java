package app.dashboard.callbacks;

public final class SortModes extends ModeBase {

    /**
     * Two fixed shared instances with no state of their own.
     */
    public static final SortModes ascending = new SortModes();
    public static final SortModes descending = new SortModes();

}
