/*
 * DeviceStatus2 value that wraps one int. Two instances are equal exactly when their values match,
 * hashCode follows Integer.hashCode, and toString builds its text with HashHelper.format.
 */
package app.scenes;

import app.core.HashHelper;

public final class OnPercentage implements DeviceStatus2 {
    public final int value;

    public OnPercentage(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects other classes, so OnPercentageStep(5) never equals OnPercentage(5).
        return (obj instanceof OnPercentage) && this.value == ((OnPercentage) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return HashHelper.format(new StringBuilder("OnPercentage(value="), this.value, ")");
    }
}
