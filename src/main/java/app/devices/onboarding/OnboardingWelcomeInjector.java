package app.devices.onboarding;

/**
 * Fragment entry point of the device onboarding start screen; ActivityComponent implements it. It
 * declares no members: nothing is injected there.
 */
public interface OnboardingWelcomeInjector {
}
