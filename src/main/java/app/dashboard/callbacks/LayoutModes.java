/*
 * Two distinct instances, list and grid, told apart only by reference identity.
 */
package app.dashboard.callbacks;

import app.ui.compose5.StatusResultComposables;

public final class LayoutModes {

    public static final LayoutModes list = new LayoutModes();
    public static final LayoutModes grid = new LayoutModes();

}
