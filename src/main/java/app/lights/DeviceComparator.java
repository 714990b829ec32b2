/*
 * Orders LightColorTimeSlot values by startTime, ascending, via compareValues, where a null
 * startTime sorts before any non-null one.
 */
package app.lights;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.device.model.LightColorTimeSlot;

public final class DeviceComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((LightColorTimeSlot) first).startTime, ((LightColorTimeSlot) second).startTime);
    }
}
