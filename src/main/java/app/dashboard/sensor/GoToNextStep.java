/*
 * Event that asks for the next step and carries how many devices are selected. Equality and hash
 * depend only on that count, so two events with the same count are interchangeable.
 */
package app.dashboard.sensor;

import app.core.HashHelper;

public final class GoToNextStep implements DeviceEvent {
    public final int selectedDevicesCount;

    public GoToNextStep(int i2) {
        this.selectedDevicesCount = i2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Instances of any other type are never equal, even when they carry the same count.
            return (obj instanceof GoToNextStep) && this.selectedDevicesCount == ((GoToNextStep) obj).selectedDevicesCount;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.selectedDevicesCount);
    }

    public final String toString() {
        return HashHelper.appendValue(new StringBuilder("GoToNextStep(selectedDevicesCount="), this.selectedDevicesCount, ")");
    }
}
