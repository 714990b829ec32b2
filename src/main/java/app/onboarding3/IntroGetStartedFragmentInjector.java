package app.onboarding3;

/**
 * Hilt entry point of IntroGetStartedFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface IntroGetStartedFragmentInjector {
}
