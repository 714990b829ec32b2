/*
 * Immutable value holding one flag for whether an energy profile is available, with equality and
 * hash that follow that flag alone.
 */
package app.fenneto.controller;

public final class ProfileState {
    public final boolean energyProfileAvailable;

    public ProfileState(boolean isEnergyProfileAvailable) {
        this.energyProfileAvailable = isEnergyProfileAvailable;
    }

    public int hashCode() {
        // Gives 1231 for true and 1237 for false, the standard Boolean hash values.
        return Boolean.hashCode(energyProfileAvailable);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileState)) {
            return false;
        }
        ProfileState that = (ProfileState) other;
        return this.energyProfileAvailable == that.energyProfileAvailable;
    }

    public String toString() {
        return "State(isEnergyProfileAvailable=" + energyProfileAvailable + ")";
    }
}
