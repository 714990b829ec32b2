/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package app.devices.onboarding;

public interface PlaceholderContract {
}
