/*
 * Sorts ConnectedTimeForHub records by descending time; an argument of any other type throws at
 * the cast.
 */
package com.selravik.system2.legacy_core.configuration

class HubsOrderedByConnectionTimeComparator2<T> : java.util.Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        o1 as ConnectedTimeForHub
        o as ConnectedTimeForHub
        return compareValues(o1.time, o.time)
    }
}
