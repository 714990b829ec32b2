/*
 * Immutable value holding two flags for whether devices can be moved out of and into a room, with
 * equality, hashing and text form based on both flags.
 */
package app.roomdevices;

public final class RoomDevicesTransferAvailability {

    public final boolean canTransferOutDevices;

    public final boolean canTransferInDevices;

    public RoomDevicesTransferAvailability(boolean canTransferOutDevices, boolean canTransferInDevices) {
        this.canTransferOutDevices = canTransferOutDevices;
        this.canTransferInDevices = canTransferInDevices;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof RoomDevicesTransferAvailability)) {
                return false;
            } else {
                RoomDevicesTransferAvailability other = (RoomDevicesTransferAvailability)object;
                boolean otherCanTransferOut = other.canTransferOutDevices;
                // Both flags must match, so (true, false) and (false, true) are unequal.
                if (this.canTransferOutDevices != otherCanTransferOut) {
                    return false;
                } else {
                    return this.canTransferInDevices == other.canTransferInDevices;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes out * 31 + in over Boolean hash codes, which are 1231 for true and 1237 for
        // false. For example, out true and in false gives 1231 * 31 + 1237 = 39398, and equal
        // objects always hash equally.
        return Boolean.hashCode(this.canTransferInDevices) + Boolean.hashCode(this.canTransferOutDevices) * 31;
    }

    @Override
    public final String toString() {
        return "RoomDevicesTransferAvailability(canTransferOutDevices=" + this.canTransferOutDevices + ", canTransferInDevices=" + this.canTransferInDevices + ")";
    }
}
