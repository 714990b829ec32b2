package app.experimentalfeatures;

public abstract class DefaultToggle {
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final S0.a_2 DEFAULT;

    static {
        ExperimentalFeatureComposables content = ExperimentalFeatureComposables.DEFAULT_TOGGLE;
        DEFAULT = new S0.a_2(1825648851, content, false);
    }
}
