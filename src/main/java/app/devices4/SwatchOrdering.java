package app.devices4;

import java.util.Comparator;

import app.device.model.LightColorTimeSlot;
import dh.H_2;

/**
 * Orders LightColorTimeSlot values by startTime alone. Any other element type fails the cast.
 */
public final class SwatchOrdering implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        LightColorTimeSlot a = (LightColorTimeSlot) t1;
        LightColorTimeSlot b = (LightColorTimeSlot) t2;
        return H_2.c(a.startTime, b.startTime);
    }
}
