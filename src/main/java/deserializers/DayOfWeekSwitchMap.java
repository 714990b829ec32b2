/*
 * Builds a table once, at class load, from each DayOfWeek ordinal to a case number, with MONDAY
 * giving 1 through SUNDAY giving 7.
 */
package deserializers;

import java.time.DayOfWeek;

public abstract class DayOfWeekSwitchMap {
    public static final int[] $SwitchMap$java$time$DayOfWeek;

    static {
        // The array is sized from values(), so every ordinal is in range, and a slot left unset
        // stays 0.
        int[] mapping = new int[DayOfWeek.values().length];
        // Each lookup sits in its own try, so a missing constant leaves only its slot at 0 without
        // stopping class initialization.
        try {
            mapping[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$time$DayOfWeek = mapping;
    }
}
