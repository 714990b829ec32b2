/*
 * Declares an empty interface that gives implementers no methods to provide.
 */
package app.devices.onboarding;

public interface ScreenContract {
}
