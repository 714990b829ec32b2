/*
 * Has no members; it only gives its implementers a shared type.
 */
package app.devices.onboarding;

public interface OnboardingTag {}
