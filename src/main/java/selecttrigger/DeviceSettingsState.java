package selecttrigger;

/**
 * Marks the fragment component that SelectTriggerFragment is injected from: Hilt_SelectTriggerFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface DeviceSettingsState {
}
