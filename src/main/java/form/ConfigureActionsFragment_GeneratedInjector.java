package form;

/**
 * Marks the fragment component that ConfigureActionsFragment is injected from: Hilt_ConfigureActionsFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods: the fragment reads its navigation bridge from ActivityComponent itself.
 */
public interface ConfigureActionsFragment_GeneratedInjector {
}
