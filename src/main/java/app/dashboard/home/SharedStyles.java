/*
 * Holds one composable lambda, built once when the class loads, from StudioCardLambda.ROW_CONTENT.
 */
package app.dashboard.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Pre-built composable block.
 */
public abstract class SharedStyles {
    public static final ComposableLambdaImpl defaultStyle = new ComposableLambdaImpl(-658838319, false, StudioCardLambda.ROW_CONTENT);
}
