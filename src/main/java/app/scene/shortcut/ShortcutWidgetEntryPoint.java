package app.scene.shortcut;

/**
 * Marks the fragment component that ShortcutButtonWidgetFragment is attached from: its Hilt base casts the fragment's
 * generated component to this type, and ActivityComponent implements it. It declares no methods,
 * because that fragment has no members to inject.
 */
public interface ShortcutWidgetEntryPoint {
}
