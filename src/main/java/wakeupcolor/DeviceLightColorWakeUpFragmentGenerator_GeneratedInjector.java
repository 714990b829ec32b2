package wakeupcolor;

/**
 * Marks the fragment component that DeviceLightColorWakeUpFragment is injected from: Hilt_DeviceLightColorWakeUpFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface DeviceLightColorWakeUpFragmentGenerator_GeneratedInjector {
}
