package app.dispatch4;

import app.ui2.BaseScreenState;

/**
 * This class adds no fields, so the five instances differ only by identity.
 */
public final class ScreenState2 extends BaseScreenState {
    public static final ScreenState2 INSTANCE = new ScreenState2();
    public static final ScreenState2 activeState = new ScreenState2();
    public static final ScreenState2 pausedState = new ScreenState2();
    public static final ScreenState2 stoppedState = new ScreenState2();
    public static final ScreenState2 errorState = new ScreenState2();
    /** The fifth state, INSTANCE, under the name the schedule's reducer (StateUpdateLambda 6) sets it by. */
    public static final ScreenState2 idleState = INSTANCE;

    /**
     * The same five states under the names the schedule screen's dialog switch (KeyDialogUtils)
     * reads them by: idle opens the end time picker, stopped the start time picker, paused shows
     * no dialog, active the saved dialog and error the save error.
     */
    public static final class ScheduleDialogState {
        public static final ScreenState2 IdleState = idleState;
        public static final ScreenState2 StoppedState = stoppedState;
        public static final ScreenState2 PausedState = pausedState;
        public static final ScreenState2 ActiveState = activeState;
        public static final ScreenState2 ErrorState = errorState;

        private ScheduleDialogState() {
        }
    }
}
