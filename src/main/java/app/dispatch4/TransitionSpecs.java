/*
 * Five composable lambdas, each wrapping a block from ScheduleListItem, built once as static
 * fields so every caller shares the same instance. The first constructor argument is the group key
 * the composer uses to tell each lambda apart, and false marks each one as not tracked.
 */
package app.dispatch4;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TransitionSpecs {
    public static final ComposableLambdaImpl enterSpec = new ComposableLambdaImpl(1029368430, false, ScheduleListItem.topText);
    public static final ComposableLambdaImpl exitSpec = new ComposableLambdaImpl(823343959, false, ScheduleListItem.description);
    public static final ComposableLambdaImpl popEnterSpec = new ComposableLambdaImpl(-1892253517, false, ScheduleListItem.button);
    public static final ComposableLambdaImpl popExitSpec = new ComposableLambdaImpl(-1217331146, false, ScheduleListItem.startLabel);
    public static final ComposableLambdaImpl sharedSpec = new ComposableLambdaImpl(-1003714060, false, ScheduleListItem.endLabel);
}
