package addshortcutbuttontrigger;

/**
 * Marks the fragment component that AddShortcutButtonTriggerFragment is injected from: Hilt_AddShortcutButtonTriggerFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface AnalyticsTracker {
}
