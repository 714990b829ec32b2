package app.dashboard.callbacks;

/**
 * Two shared instances, one per AnimationMode, reused rather than built per call.
 */
public abstract class AnimationSpecs {

    public static final S0.a_2 fastSpec =
            new S0.a_2(63001901, AnimationMode.FAST, false);

    public static final S0.a_2 slowSpec =
            new S0.a_2(-1269551644, AnimationMode.SLOW, false);
}
