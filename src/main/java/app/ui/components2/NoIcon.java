package app.ui.components2;

import app.ui2.ScreenComposables4;

/**
 * Stateless singleton without equals, so comparisons are by identity.
 */
public final class NoIcon extends ScreenComposables4 {
    public static final NoIcon INSTANCE = new NoIcon();
}
