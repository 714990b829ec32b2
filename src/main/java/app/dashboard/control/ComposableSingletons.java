package app.dashboard.control;

public abstract class ComposableSingletons {
    public static final S0.a_2 alternateKeyedLambda;
    public static final S0.a_2 openCloseKeyedLambda;

    static {
        SensorActionLambda sensorActionLambda = SensorActionLambda.ITEM_CONTENT;
        // Each lambda keeps a fixed integer key, and the two keys must stay distinct.
        openCloseKeyedLambda = new S0.a_2(-1235715866, sensorActionLambda, false);
        SensorActionLambda sensorActionLambda2 = SensorActionLambda.ITEM_ICON;
        alternateKeyedLambda = new S0.a_2(-398105429, sensorActionLambda2, false);
    }
}
