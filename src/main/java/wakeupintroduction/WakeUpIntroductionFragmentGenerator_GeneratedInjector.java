package wakeupintroduction;

/**
 * Marks the fragment component that WakeUpIntroductionFragment is injected from: Hilt_WakeUpIntroductionFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface WakeUpIntroductionFragmentGenerator_GeneratedInjector {
}
