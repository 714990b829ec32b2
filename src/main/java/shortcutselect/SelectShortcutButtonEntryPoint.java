package shortcutselect;

/**
 * Marks the fragment component that SelectShortcutButtonFragment is injected from: Hilt_SelectShortcutButtonFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface SelectShortcutButtonEntryPoint {
}
