/*
 * Comparator that orders LightColorTimeSlot values by startTime through compareValues, which puts
 * null before any non-null value.
 */
package app.fenneto;

import app.device.model.LightColorTimeSlot;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class KeyComparator implements Comparator {
    public final int sortKind;

    public KeyComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Every branch, the default included, makes the same startTime comparison, so sortKind
        // never changes the order. An argument that is not a LightColorTimeSlot throws
        // ClassCastException.
        switch (this.sortKind) {
            case 0:
                return ComparisonsKt.compareValues(((LightColorTimeSlot) obj).startTime, ((LightColorTimeSlot) obj2).startTime);
            case 1:
                return ComparisonsKt.compareValues(((LightColorTimeSlot) obj).startTime, ((LightColorTimeSlot) obj2).startTime);
            case 2:
                return ComparisonsKt.compareValues(((LightColorTimeSlot) obj).startTime, ((LightColorTimeSlot) obj2).startTime);
            default:
                return ComparisonsKt.compareValues(((LightColorTimeSlot) obj).startTime, ((LightColorTimeSlot) obj2).startTime);
        }
    }
}
