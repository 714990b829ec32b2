/*
 * Stateless ComposeVariant subclass with two separate instances, told apart only by identity.
 */
package app.scene.trigger2;

import app.ui.compose5.ComposeVariant;

public final class PreviewVariantPair extends ComposeVariant {
    /**
     * Two distinct objects are created even though neither carries any data.
     */
    public static final PreviewVariantPair INSTANCE = new PreviewVariantPair();
    public static final PreviewVariantPair INSTANCE$1 = new PreviewVariantPair();

    public PreviewVariantPair() {
    }
}
