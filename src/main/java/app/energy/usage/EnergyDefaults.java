/*
 * Holds one shared ComposableLambdaImpl that wraps
 * AnimatedContentLambda.ANIMATED_VISIBILITY_CONTENT, so callers can reuse it.
 */
package app.energy.usage;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class EnergyDefaults {

    public static final ComposableLambdaImpl defaultStyle = new ComposableLambdaImpl(-851572624, false, AnimatedContentLambda.ANIMATED_VISIBILITY_CONTENT);
}
