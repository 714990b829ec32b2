/*
 * Five distinct OverlayKind instances; with no fields and no equals, they can only be told apart
 * by identity.
 */
package app.ui.overlay;

public final class OverlayKind {
    public static final OverlayKind Primary = new OverlayKind();
    public static final OverlayKind Secondary = new OverlayKind();
    public static final OverlayKind Tertiary = new OverlayKind();
    public static final OverlayKind Quaternary = new OverlayKind();
    public static final OverlayKind Quinary = new OverlayKind();
}
