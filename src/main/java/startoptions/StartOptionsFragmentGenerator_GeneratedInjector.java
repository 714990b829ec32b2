package startoptions;

/**
 * Marks the fragment component that StartOptionsFragment is injected from: Hilt_StartOptionsFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface StartOptionsFragmentGenerator_GeneratedInjector {
}
