/*
 * Orders Pair objects by their second component, cast to String, using compareValues. That
 * ordering puts null before any string and otherwise follows natural string order.
 */
package app.battery.actions;

import kotlin.Pair;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Pair pair = (Pair) obj;
        Pair otherPair = (Pair) obj2;
        return ComparisonsKt.compareValues((String) pair.getSecond(), (String) otherPair.getSecond());
    }
}
