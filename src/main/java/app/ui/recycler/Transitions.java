package app.ui.recycler;

public abstract class Transitions {

    public static final S0.a_2 FADE_SLOT = new S0.a_2(-190048453,
            SceneItemComposables.HEADER, false);
    public static final S0.a_2 SLIDE_SLOT = new S0.a_2(-274857924,
            SceneItemComposables.BODY, false);
    public static final S0.a_2 SCALE_SLOT = new S0.a_2(-359667395,
            SceneItemComposables.FOOTER, false);
}
