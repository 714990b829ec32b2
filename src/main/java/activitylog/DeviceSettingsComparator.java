package activitylog;

import device.events.ActivityLogEntry;
import dh.H_2;

import java.util.Comparator;

public final class DeviceSettingsComparator implements Comparator {
    // Arguments are swapped, so entries end up in descending order
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both entries must be ActivityLogEntry, or a ClassCastException is thrown.
        return H_2.c(((ActivityLogEntry) obj2).getSortKey(),
                ((ActivityLogEntry) obj).getSortKey());
    }
}
