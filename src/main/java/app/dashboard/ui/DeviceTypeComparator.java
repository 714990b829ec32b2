/*
 * Compares two devices by the ordinal of their device type, using compareValues. A null device and
 * a device without a type both map to a null ordinal, which sorts before any real ordinal; for
 * example, a typeless device comes before one whose type has ordinal 0.
 */
package app.dashboard.ui;

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO;
import com.selravik.system2.legacy_core.model.Device;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders devices by the ordinal of their device type; a missing device or type compares as null.
public final class DeviceTypeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Integer firstOrdinal;
        DeviceTypeDTO deviceType;
        Device firstDevice = (Device) first;
        Integer secondOrdinal = null;
        if (firstDevice == null || (deviceType = firstDevice.getDeviceType()) == null) {
            firstOrdinal = null;
        } else {
            firstOrdinal = Integer.valueOf(deviceType.ordinal());
        }
        Device secondDevice = (Device) second;
        if (secondDevice != null) {
            DeviceTypeDTO deviceType2 = secondDevice.getDeviceType();
            if (deviceType2 != null) {
                secondOrdinal = Integer.valueOf(deviceType2.ordinal());
            }
        }
        // Two null ordinals compare as equal and give 0.
        return ComparisonsKt.compareValues(firstOrdinal, secondOrdinal);
    }
}
