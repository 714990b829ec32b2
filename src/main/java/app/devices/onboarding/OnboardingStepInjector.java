package app.devices.onboarding;

/**
 * Fragment entry point of a device onboarding step; ActivityComponent implements it. It declares no
 * members: nothing is injected there.
 */
public interface OnboardingStepInjector {
}
