package namescene;

/**
 * Marks the fragment component that NameSceneFragment is injected from: Hilt_NameSceneFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface SettingsPayload {
}
