package shortcutassign;

/**
 * Marks the fragment component that AssignShortcutButtonClickPatternFragment is injected from: Hilt_AssignShortcutButtonClickPatternFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface StudioViewModel {
}
