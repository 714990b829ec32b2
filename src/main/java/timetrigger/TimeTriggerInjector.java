package timetrigger;

/**
 * Marks the fragment component that AddTimeTriggerFragment is injected from: Hilt_AddTimeTriggerFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface TimeTriggerInjector {
}
