/*
 * Orders Device objects by their custom name, or by their model when there is no custom name, as
 * returned by DeviceUtils.Companion.
 */
package app.devices.ui;

import com.selravik.system2.legacy_core.model.Device;
import com.selravik.system2.legacy_core.model.DeviceUtils;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DeviceNameComparator implements Comparator {

    @Override
    public final int compare(Object object, Object object2) {
        Device device = (Device)object;
        DeviceUtils.Companion companion = DeviceUtils.Companion;
        Comparable name = companion.getCustomNameOrModelForDevice(device);
        Comparable otherName = companion.getCustomNameOrModelForDevice((Device)object2);
        // compareValues ranks a null name before any non-null one and otherwise uses the names'
        // natural order.
        return ComparisonsKt.compareValues(name, otherName);
    }
}
