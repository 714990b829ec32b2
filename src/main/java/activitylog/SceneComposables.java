/*
 * Holds two composable lambdas built once when the class loads. enabledContent wraps
 * ActivityLogSlotFactory.spacerItem and disabledContent wraps captionItem. Each has its own fixed
 * key, so callers reuse the same instances.
 */
package activitylog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SceneComposables {
    public static final ComposableLambdaImpl disabledContent;
    public static final ComposableLambdaImpl enabledContent;

    static {
        ComposableLambdaImpl enabled = new ComposableLambdaImpl(-2123976057,
                false, ActivityLogSlotFactory.spacerItem);
        enabledContent = enabled;

        ComposableLambdaImpl disabled = new ComposableLambdaImpl(-1347670922,
                false, ActivityLogSlotFactory.captionItem);
        disabledContent = disabled;
    }
}
