/*
 * Wraps the SceneIconComposable instances in ComposableLambdaImpl objects, each with its own fixed
 * int key, so that callers can pass them as composable slots.
 */
package app.hub3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SceneIconComposables {
    /**
     * Each wrapper is created once at class load and shared by every caller.
     */
    public static final ComposableLambdaImpl sunriseIconSlot = new ComposableLambdaImpl(-1416436292, false, SceneIconComposable.sunriseIcon);
    public static final ComposableLambdaImpl sunsetIconSlot = new ComposableLambdaImpl(314726451, false, SceneIconComposable.sunsetIcon);
    public static final ComposableLambdaImpl dayIconSlot = new ComposableLambdaImpl(-1265041581, false, SceneIconComposable.dayIcon);
    public static final ComposableLambdaImpl nightIconSlot = new ComposableLambdaImpl(1775366206, false, SceneIconComposable.nightIcon);

    static {
        new ComposableLambdaImpl(-2091289922, false, SceneIconComposable.offIcon);
    }
}
