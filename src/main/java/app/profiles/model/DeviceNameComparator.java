package app.profiles.model;

import app.device.model.Speaker;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DeviceNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Speaker instances, or the cast throws. The ordering of deviceName
        // comes from H_2.c.
        return ComparisonsKt.compareValues(((Speaker) obj).getDeviceName(), ((Speaker) obj2).getDeviceName());
    }
}
