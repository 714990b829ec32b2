package app.scene.trigger2;

/**
 * Built once at class load around PreviewLambda.INSTANCE and shared.
 */
public abstract class PreviewComposables {
    public static final S0.a_2 topBar;

    static {
        PreviewLambda previewLambda = PreviewLambda.INSTANCE;
        topBar = new S0.a_2(1591759400, previewLambda, false);
    }
}
