/*
 * Orders scene triggers, rooms, remotes or sensors, aspect ratios, keyed items, toggle-group
 * buttons and compose node items, with one integer per instance choosing the rule. Most rules
 * first call the comparator held in target and use their own key only to break ties. Instances
 * therefore nest into a chain in which the innermost rule decides first. The other rules read a
 * reference value, a key selector or a view group from target. All casts are unchecked, so a wrong
 * target or element type fails with ClassCastException only when compare runs.
 */
package app.navigation.destinations

import android.util.Rational
import android.view.ViewGroup
import app.devices.edit.RemoteOrSensorComparator
import app.roomdevices.RoomWithDevices
import app.scene.trigger.ControllerTrigger
import app.scene.trigger.SunsetSunriseTrigger
import app.scene.trigger.TimeTrigger
import app.ui.compose.ComposeNodeItem
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.RemoteOrSensor
import com.selravik.system2.legacy_core.model.Device

/**
 * Comparator whose ordering is selected by [kind]; [target] holds what that ordering needs
 * (a preceding comparator, a reference value, a key selector or a view group).
 */
class SceneTriggerComparator(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                // Kind 0 is the base of the chain: it asks the TriggerComparator first and breaks
                // ties by controller name. compareValues puts null before non-null, so a trigger
                // that is not a ControllerTrigger sorts ahead of equal-ranked controller triggers.
                var result = (target as TriggerComparator).compare(o1, o2)
                if (result == 0) {
                    result = compareValues(
                        (o1 as? ControllerTrigger)?.controller?.name,
                        (o2 as? ControllerTrigger)?.controller?.name
                    )
                }
                result
            }

            1 -> {
                // Kinds 1 to 4 each wrap another instance of this class and add one tie-breaker.
                // For example, kind 4 around kind 3 around kind 0 orders by the base comparator,
                // then controller name, then sunset offset, then time.
                var result = (target as SceneTriggerComparator).compare(o1, o2)
                if (result == 0) {
                    result = compareValues(
                        (o1 as? ControllerTrigger)?.clickPattern?.ordinal,
                        (o2 as? ControllerTrigger)?.clickPattern?.ordinal
                    )
                }
                result
            }

            2 -> {
                var result = (target as SceneTriggerComparator).compare(o1, o2)
                if (result == 0) {
                    result = compareValues(
                        (o1 as? SunsetSunriseTrigger)?.type?.ordinal,
                        (o2 as? SunsetSunriseTrigger)?.type?.ordinal
                    )
                }
                result
            }

            3 -> {
                var result = (target as SceneTriggerComparator).compare(o1, o2)
                if (result == 0) {
                    result = compareValues(
                        (o1 as? SunsetSunriseTrigger)?.offset,
                        (o2 as? SunsetSunriseTrigger)?.offset
                    )
                }
                result
            }

            4 -> {
                var result = (target as SceneTriggerComparator).compare(o1, o2)
                if (result == 0) {
                    result = compareValues(
                        (o1 as? TimeTrigger)?.time,
                        (o2 as? TimeTrigger)?.time
                    )
                }
                result
            }

            5 -> {
                // Rooms matching the device's own room come first.
                val id = (o1 as RoomWithDevices).room.id
                val device = target as Device
                val room = device.room
                // A room gets -1 when it is the device's own room and 1 otherwise. With the device
                // in room A, comparing A with B gives compareValues(-1, 1) = -1, so A comes first.
                // Two rooms that both differ from the device's room compare as equal.
                val first = if (id == room?.id) -1 else 1
                val otherId = (o2 as RoomWithDevices).room.id
                val otherRoom = device.room
                compareValues(first, if (otherId == otherRoom?.id) -1 else 1)
            }

            6 -> {
                // The RemoteOrSensorComparator decides first, and the name is consulted only when
                // it returns 0.
                val result = (target as RemoteOrSensorComparator).compare(o1, o2)
                if (result == 0) {
                    compareValues((o1 as RemoteOrSensor).name, (o2 as RemoteOrSensor).name)
                } else {
                    result
                }
            }

            7 -> {
                // Ratios closest to the reference ratio come first.
                val first = o1 as Rational
                val second = o2 as Rational
                val reference = target as Rational
                val firstValue = first.toFloat()
                val referenceValue = reference.toFloat()
                // Closeness is the smaller of the value and the reference divided by the larger,
                // so for positive ratios it lies in (0, 1] and 1 is an exact match. For reference
                // 16/9 ≈ 1.78, the ratio 4/3 scores 0.75 and 2/1 scores about 0.89.
                val firstCloseness =
                    if (firstValue > referenceValue) referenceValue / firstValue else firstValue / referenceValue
                val secondValue = second.toFloat()
                val secondReferenceValue = reference.toFloat()
                val secondCloseness =
                    if (secondValue > secondReferenceValue) secondReferenceValue / secondValue
                    else secondValue / secondReferenceValue
                // The arguments are reversed so that higher closeness sorts first; in the example
                // above, 2/1 precedes 4/3.
                secondCloseness.compareTo(firstCloseness)
            }

            8 -> {
                val selector = target as (Any) -> Any
                // Keys are compared as strings, so numbers sort by text: "10" comes before "9". A
                // null element throws at the !! operator.
                val firstKey = selector(o1!!).toString()
                compareValues(firstKey, selector(o2!!).toString())
            }

            9 -> {
                val button = o1 as MaterialButton
                val otherButton = o2 as MaterialButton
                // Boolean compareTo puts false before true, so unchecked buttons precede checked
                // ones and unpressed precede pressed. Only when both flags match does the position
                // within the group decide.
                var result = button.isChecked.compareTo(otherButton.isChecked)
                if (result == 0) {
                    result = button.isPressed.compareTo(otherButton.isPressed)
                    if (result == 0) {
                        val group: ViewGroup = target as MaterialButtonToggleGroup
                        result = group.indexOfChild(button).compareTo(group.indexOfChild(otherButton))
                    }
                }
                result
            }

            else -> {
                // The wrapped comparator decides first, and status breaks ties.
                val result = (target as SceneTriggerComparator).compare(o1, o2)
                if (result == 0) {
                    compareValues((o1 as ComposeNodeItem).status, (o2 as ComposeNodeItem).status)
                } else {
                    result
                }
            }
        }
    }
}
