/*
 * Orders LightColorTimeSlot entries by ascending startTime; compareValues sorts a null start time
 * before any non-null one.
 */
package app.devices4;

import java.util.Comparator;

import app.device.model.LightColorTimeSlot;
import kotlin.comparisons.ComparisonsKt;

public final class SwatchOrdering implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        LightColorTimeSlot a = (LightColorTimeSlot) t1;
        LightColorTimeSlot b = (LightColorTimeSlot) t2;
        return ComparisonsKt.compareValues(a.startTime, b.startTime);
    }
}
