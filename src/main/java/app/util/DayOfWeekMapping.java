/*
 * Maps each DayOfWeek, by ordinal, to a case number from 1 for MONDAY to 7 for SUNDAY, and builds
 * the table once at class load.
 */
package app.util;

import java.time.DayOfWeek;

// Ordinal lookup table for switches over DayOfWeek.
public abstract class DayOfWeekMapping {
    public static final int[] $SwitchMap$java$time$DayOfWeek;

    static {
        // The array is sized to the enum, so every ordinal has a slot. For example, SUNDAY has
        // ordinal 6 and gets 7. A slot left unset reads 0.
        int[] is = new int[DayOfWeek.values().length];
        // Each store is caught separately, so a missing constant leaves only its own slot at 0
        // instead of failing class initialization.
        try {
            is[DayOfWeek.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[DayOfWeek.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[DayOfWeek.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[DayOfWeek.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[DayOfWeek.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[DayOfWeek.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$time$DayOfWeek = is;
    }
}
