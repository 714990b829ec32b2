package app.experimentalfeatures;

/**
 * Each toggle is created once when the class loads, with a fixed number and its own content entry.
 */
public abstract class FeatureToggles {
    public static final S0.a_2 FIRST;
    public static final S0.a_2 SECOND;
    public static final S0.a_2 THIRD;

    static {
        ExperimentalFeatureComposables content = ExperimentalFeatureComposables.FIRST_TOGGLE;
        FIRST = new S0.a_2(600389337, content, false);

        ExperimentalFeatureComposables content2 = ExperimentalFeatureComposables.SECOND_TOGGLE;
        SECOND = new S0.a_2(-1161396592, content2, false);

        ExperimentalFeatureComposables content3 = ExperimentalFeatureComposables.THIRD_TOGGLE;
        THIRD = new S0.a_2(2047440564, content3, false);
    }
}
