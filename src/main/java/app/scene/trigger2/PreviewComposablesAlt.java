package app.scene.trigger2;

/**
 * Built once at class load around PreviewLambda.INSTANCE$1 and shared.
 */
public abstract class PreviewComposablesAlt {
    public static final S0.a_2 topBar;

    static {
        PreviewLambda previewLambda = PreviewLambda.INSTANCE$1;
        topBar = new S0.a_2(-1180999732, previewLambda, false);
    }
}
