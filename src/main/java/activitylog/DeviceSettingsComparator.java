package activitylog;

import device.events.ActivityLogEntry;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DeviceSettingsComparator implements Comparator {
    // Arguments are swapped, so entries end up in descending order
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both entries must be ActivityLogEntry, or a ClassCastException is thrown.
        return ComparisonsKt.compareValues(((ActivityLogEntry) obj2).getSortKey(), ((ActivityLogEntry) obj).getSortKey());
    }
}
