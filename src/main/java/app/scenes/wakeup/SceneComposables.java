/*
 * Two ComposableLambdaImpl instances, each wrapping one LazyTextItem value, created once at class
 * load and shared.
 */
package app.scenes.wakeup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SceneComposables {
    public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(-80540339, false, LazyTextItem.FIRST);
    public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(-1542428810, false, LazyTextItem.SECOND);
}
