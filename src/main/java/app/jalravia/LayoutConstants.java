/*
 * Four distinct SetupEvent values with no fields, so they can only be told apart by reference.
 */
package app.jalravia;

public final class LayoutConstants implements SetupEvent {
    public static final LayoutConstants PRIMARY = new LayoutConstants();
    public static final LayoutConstants SECONDARY = new LayoutConstants();
    public static final LayoutConstants TERTIARY = new LayoutConstants();
    public static final LayoutConstants QUATERNARY = new LayoutConstants();
}
