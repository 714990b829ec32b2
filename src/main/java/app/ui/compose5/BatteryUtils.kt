/*
 * Counts grouped elements per key and maps battery states to Android resource ids. A generic
 * counter tallies elements by key, and two exhaustive whens turn each BatteryInfo state into a
 * drawable id or a numeric label resource id.
 */
package app.ui.compose5

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.selravik.system2.domain.model.device.BatteryInfo
import kotlin.jvm.internal.Ref

/**
 * Counts elements per key in first-seen key order, because LinkedHashMap keeps insertion order;
 * e.g. a, b, a keyed by identity gives {a=2, b=1}, and an empty source gives an empty map.
 */
fun <T, K> groupByCounting(grouping: Grouping<T, K>): Map<K, Int> {
    val result = LinkedHashMap<K, Any>()

    val iterator = grouping.sourceIterator()
    while (iterator.hasNext()) {
        val element = iterator.next()
        val key = grouping.keyOf(element)
        // A mutable IntRef per key lets each repeat increment in place, without storing a new Int
        // on every element.
        val counter = result.getOrPut(key) { Ref.IntRef() } as Ref.IntRef
        counter.element++
        result[key] = counter
    }

    // Replaces each counter with its final Int in place, so every value is an Int before the
    // unchecked cast below.
    for (entry in result.entries) {
        val counter = entry.value as Ref.IntRef
        entry.setValue(counter.element)
    }

    @Suppress("UNCHECKED_CAST")
    return result as Map<K, Int>
}

fun batteryIconRes(batteryInfo: BatteryInfo): Int =
    when (batteryInfo) {
        BatteryInfo.Critical -> app.R.drawable.ic_battery_critical_white
        BatteryInfo.Moderate -> app.R.drawable.ic_battery_moderate_white
        BatteryInfo.High -> app.R.drawable.ic_battery_full_white
        BatteryInfo.Unknown -> app.R.drawable.ic_battery_unknown_white
    }

fun batteryLabelRes(batteryInfo: BatteryInfo): Int =
    when (batteryInfo) {
        BatteryInfo.Critical -> 2132019569
        BatteryInfo.Moderate -> 2132019595
        BatteryInfo.High -> 2132019248
        BatteryInfo.Unknown -> 2132020957
    }
