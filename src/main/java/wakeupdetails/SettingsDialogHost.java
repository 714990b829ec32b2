package wakeupdetails;

/**
 * Marks the fragment component that WakeUpSceneDetailsFragment is injected from: Hilt_WakeUpSceneDetailsFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods: the fragment reads its navigation bridge from ActivityComponent itself.
 */
public interface SettingsDialogHost {
}
