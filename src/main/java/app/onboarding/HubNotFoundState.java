/*
 * Immutable value holding one flag for whether a phone reboot is needed. equals and hashCode
 * depend only on that flag, so two instances with the same flag are equal.
 */
package app.onboarding;

public final class HubNotFoundState {
    public final boolean phoneRebootNeeded;

    public HubNotFoundState(final boolean phoneRebootNeeded) {
        this.phoneRebootNeeded = phoneRebootNeeded;
    }

    @Override
    public final boolean equals(final Object other) {
        // Null or any other type gives false.
        return this == other || (other instanceof HubNotFoundState && this.phoneRebootNeeded == ((HubNotFoundState)other).phoneRebootNeeded);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.phoneRebootNeeded);
    }

    @Override
    public final String toString() {
        return "JalraViaHubNotFoundState(phoneRebootNeeded=" + phoneRebootNeeded + ")";
    }
}
