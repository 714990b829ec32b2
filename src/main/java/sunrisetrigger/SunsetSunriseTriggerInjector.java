package sunrisetrigger;

/**
 * Marks the fragment component that AddSunsetSunriseTriggerFragment is injected from: Hilt_AddSunsetSunriseTriggerFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface SunsetSunriseTriggerInjector {
}
