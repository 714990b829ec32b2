/*
 * A ShortcutEvent subtype with no fields of its own, holding one shared INSTANCE.
 */
package app.shortcut;

public final class QuaternaryStyle extends ShortcutEvent {
    public static final QuaternaryStyle INSTANCE = new QuaternaryStyle();
}
