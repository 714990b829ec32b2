/*
 * Navigation directions that carry a device id and a controller device type to a fixed action. The
 * navigation library reads getActionId and getArguments to build the target's arguments, which
 * always carry a fixed return destination id as well. equals and hashCode use only deviceId and
 * deviceType, and the fixed id adds a constant to the hash.
 */
package app.devices.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO;

import java.io.Serializable;

public final class ControlledDevicesArgs implements NavDirections {
    public final String deviceId;
    public final DeviceTypeDTO deviceType;

    public ControlledDevicesArgs(String deviceId, DeviceTypeDTO deviceType) {
        this.deviceId = deviceId;
        this.deviceType = deviceType;
    }

    @Override
    public final int getActionId() {
        return 2131428446;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", this.deviceId);
        // The interface test runs on the class, not on the value, so every call takes the same
        // branch; if DeviceTypeDTO implements neither interface, getArguments always throws.
        if (Parcelable.class.isAssignableFrom(DeviceTypeDTO.class)) {
            bundle.putParcelable("controllerDeviceType", (Parcelable) (Object) this.deviceType);
        } else if (Serializable.class.isAssignableFrom(DeviceTypeDTO.class)) {
            bundle.putSerializable("controllerDeviceType", (Serializable) this.deviceType);
        } else {
            throw new UnsupportedOperationException(DeviceTypeDTO.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putInt("returnDestinationId", 2131428142);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControlledDevicesArgs)) {
            return false;
        }
        ControlledDevicesArgs other = (ControlledDevicesArgs) obj;
        // deviceType is compared by reference, and a null deviceId makes this throw
        // NullPointerException.
        return this.deviceId.equals(other.deviceId)
                && this.deviceType == other.deviceType;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × (31 × deviceId's hash + deviceType's hash) plus the constant.
        return Integer.hashCode(2131428142)
                + ((this.deviceType.hashCode() + (this.deviceId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ToEditControlledDevices(deviceId=" + this.deviceId + ", controllerDeviceType=" + this.deviceType + ", returnDestinationId=2131428142)";
    }
}
