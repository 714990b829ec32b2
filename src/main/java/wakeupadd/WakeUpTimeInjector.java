package wakeupadd;

/**
 * Marks the fragment component that WakeUpTimeFragment is injected from: Hilt_WakeUpTimeFragment
 * casts its generated component to this type, and app.di2.ActivityComponent implements it. It
 * declares no methods, because nothing is injected into that fragment.
 */
public interface WakeUpTimeInjector {
}
