package app.ui.compose4;

/**
 * Two shared S0.a_2 instances, built once when the class loads.
 */
public abstract class TransitionSpecs {
    public static final S0.a_2 SLOW = new S0.a_2(1527003563, ComposeLambda.second, false);
    public static final S0.a_2 FAST = new S0.a_2(-524574692, ComposeLambda.first, false);
}
