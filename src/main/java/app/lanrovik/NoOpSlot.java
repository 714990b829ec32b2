package app.lanrovik;

import app.ui.compose5.TextComposables;

/**
 * One shared stateless instance, compared by reference.
 */
public final class NoOpSlot extends TextComposables {
    public static final NoOpSlot instance = new NoOpSlot();
}
