/*
 * DeviceStatus4 value that wraps one int; equality and hash come from that int alone, so a set
 * keeps one entry for each distinct value.
 */
package app.scenes;

import app.core.HashHelper;

public final class OnPercentageStep implements DeviceStatus4 {
    public final int value;

    public OnPercentageStep(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An OnPercentage with the same value is a different class and compares unequal.
        return (obj instanceof OnPercentageStep) && this.value == ((OnPercentageStep) obj).value;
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
