package shortcutedit;

/**
 * Marks the fragment component that EditShortcutButtonTriggerFragment is injected from: Hilt_EditShortcutButtonTriggerFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface DeviceSettingsState {
}
