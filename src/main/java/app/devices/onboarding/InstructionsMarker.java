/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package app.devices.onboarding;

public interface InstructionsMarker {
}
