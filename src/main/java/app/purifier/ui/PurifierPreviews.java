package app.purifier.ui;

public abstract class PurifierPreviews {
    /**
     * Built before the static block below, because static initializers run in source order when
     * the class is first used.
     */
    public static final S0.a_2 previewContent = new S0.a_2(-288418108, PurifierPreviewContent.INSTANCE, false);

    static {
        // The remaining preview lambdas are built but not kept
        new S0.a_2(1015706636, WidgetCardContent.FirstContent, false);
        new S0.a_2(327633461, WidgetCardContent.SecondContent, false);
        new S0.a_2(70436016, WidgetCardContent.ThirdContent, false);
        new S0.a_2(-678196583, WidgetCardContent.FourthContent, false);
        new S0.a_2(-442026760, WidgetCardContent.FifthContent, false);
    }
}
