package activitylog;

public abstract class SensorScreenContent {
    public static final S0.a_2 content;

    static {
        SkippableContent skippable = SkippableContent.INSTANCE;
        // Built once at class load around the shared instance.
        S0.a_2 composable = new S0.a_2(848820163, skippable, false);
        content = composable;
    }
}
