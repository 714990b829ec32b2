package wakeupbrightness;

/**
 * Marks the fragment component that BrightnessLevelWakeUpFragment is injected from: Hilt_BrightnessLevelWakeUpFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface BrightnessLevelWakeUpFragmentGenerator_GeneratedInjector {
}
