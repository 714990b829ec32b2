package app.scene.trigger2;

/**
 * Four stateless instances with no fields; callers can tell them apart only by identity.
 */
public final class PreviewVariantSet extends PreviewVariant {
    public static final PreviewVariantSet INSTANCE = new PreviewVariantSet();
    public static final PreviewVariantSet INSTANCE$1 = new PreviewVariantSet();
    public static final PreviewVariantSet INSTANCE$2 = new PreviewVariantSet();
    public static final PreviewVariantSet INSTANCE$3 = new PreviewVariantSet();

    public PreviewVariantSet() {
    }
}
