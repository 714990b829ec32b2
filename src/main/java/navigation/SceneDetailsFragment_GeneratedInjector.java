package navigation;

/**
 * Marks the fragment component that SceneDetailsFragment is injected from: Hilt_SceneDetailsFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods: the fragment reads its navigation bridge from ActivityComponent itself.
 */
public interface SceneDetailsFragment_GeneratedInjector {
}
