/*
 * Two ShapeBase instances, start and end, compared only by identity.
 */
package app.welneRia;

import app.ui2.NavigationHelpers;

public final class ShapeToken extends ShapeBase {
    public static final ShapeToken start = new ShapeToken();
    public static final ShapeToken end = new ShapeToken();
}
