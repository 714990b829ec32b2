package compose;

import K0.G_2;
import K0.T_2;

public abstract class FadeSpecs {
    /**
     * Shared default that differs from defaultSlideSpec only in its TransitionKind.
     */
    public static final G_2 defaultFadeSpec = new G_2(
            T_2.e0,
            TransitionKind.FADE);
}
