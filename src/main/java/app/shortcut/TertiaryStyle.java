/*
 * A ShortcutEvent subtype that adds only a shared INSTANCE.
 */
package app.shortcut;

public final class TertiaryStyle extends ShortcutEvent {
    public static final TertiaryStyle INSTANCE = new TertiaryStyle();
}
