/*
 * Orders DayOfWeek values by their getValue number, which runs from 1 for MONDAY to 7 for SUNDAY.
 */
package app.ui4;

import app.util.ComparatorUtils;

import java.time.DayOfWeek;
import java.util.Comparator;

public final class DayOfWeekComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Passing anything other than a DayOfWeek throws ClassCastException.
        return ComparatorUtils.compareInts(((DayOfWeek) obj).getValue(), ((DayOfWeek) obj2).getValue());
    }
}
