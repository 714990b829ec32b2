package app.dashboard.control;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl alternateKeyedLambda;
    public static final ComposableLambdaImpl openCloseKeyedLambda;

    static {
        SensorActionLambda sensorActionLambda = SensorActionLambda.spacerItem;
        // Each lambda keeps a fixed integer key, and the two keys must stay distinct.
        openCloseKeyedLambda = new ComposableLambdaImpl(-1235715866, false, sensorActionLambda);
        SensorActionLambda sensorActionLambda2 = SensorActionLambda.headerItem;
        alternateKeyedLambda = new ComposableLambdaImpl(-398105429, false, sensorActionLambda2);
    }

    /** The sensor action list's first item (SensorActionContent): the section header above it, title and description. */
    public static final ComposableLambdaImpl introItem = alternateKeyedLambda;

    /**
     * The list's item after the sensor summary while the sensor is not charging (SensorActionContent): the file's other
     * composable singleton, the content-padding gap before the notification section.
     */
    public static final ComposableLambdaImpl instructionsItem = openCloseKeyedLambda;
}
