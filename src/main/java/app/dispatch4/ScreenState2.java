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
}
