/*
 * Declares an empty marker interface with no members or behavior.
 */
package app.devices.onboarding;

public interface DeviceAddMarker {
}
