/*
 * Orders ConnectedTimeForHub records newest first by comparing their times in reverse; any other
 * argument type fails the cast.
 */
package com.selravik.system2.legacy_core.configuration

class HubsOrderedByConnectionTimeComparator1<T> : java.util.Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        o1 as ConnectedTimeForHub
        o as ConnectedTimeForHub
        return compareValues(o1.time, o.time)
    }
}
