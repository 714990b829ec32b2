/*
 * Declares an interface without members; implementing it changes no behaviour.
 */
package app.devices.onboarding;

public interface ScreenMarker {
}
