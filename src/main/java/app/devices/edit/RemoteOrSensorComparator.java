/*
 * Orders RemoteOrSensor entries by their selected flag alone; entries with equal flags compare as
 * 0, so a stable sort keeps their order.
 */
package app.devices.edit;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.RemoteOrSensor;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class RemoteOrSensorComparator implements Comparator {
    // Selected entries sort before unselected ones.
    @Override
    public final int compare(Object first, Object second) {
        // Negation works because compareValues puts false before true.
        return ComparisonsKt.compareValues(!((RemoteOrSensor) first).getSelected(), !((RemoteOrSensor) second).getSelected());
    }
}
