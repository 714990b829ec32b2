/*
 * Two ShapeBase instances, first and second, told apart only by identity.
 */
package app.welneRia;

public final class ShapeOption extends ShapeBase {
    public static final ShapeOption first = new ShapeOption();
    public static final ShapeOption second = new ShapeOption();
}
