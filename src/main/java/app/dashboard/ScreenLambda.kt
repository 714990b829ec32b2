/*
 * Packs three single-argument UI callbacks into one function type, with each secondary constructor
 * fixing a kind and filling the fields that branch reads. Kind 0 handles focus changes and
 * rewrites a numeric text field from its stored number when focus leaves. Kind 1 fills a lazy list
 * with an optional add-device item followed by keyed dashboard items. Kind 2 adds one header item.
 * Arguments are cast only when invoked, so a wrong argument type for a kind fails at that point.
 */
package app.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.common.HeaderSection
import app.selection.ListIdGenerator
import app.dashboard4.AddDeviceButtonContent
import app.dashboard4.SpeakerGroupController
import app.ui.compose.DashboardItemRenderer
import androidx.compose.runtime.Composable
import app.home.screen.DevicesItemCard
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/**
 * Single-argument function object shared by several screens; [kind] selects the behaviour.
 */
class ScreenLambda : (Any?) -> Any? {

    /**
     * Set only by the constructors, to 0, 1 or 2. Kind 2 is served by the final else branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val third: Any?

    constructor(title: String, subtitle: String, label: String, flag: Boolean) {
        kind = 2
        first = title
        second = subtitle
        this.flag = flag
        third = label
    }

    /**
     * Field roles differ per constructor: here third holds the number and second holds the
     * displayed text.
     */
    constructor(
        twoDigits: Boolean,
        focused: MutableState<Boolean>,
        number: MutableLongState,
        text: MutableState<String>
    ) {
        kind = 0
        flag = twoDigits
        first = focused
        third = number
        second = text
    }

    constructor(showHeader: Boolean, items: List<*>, controller: SpeakerGroupController, selectedIds: Set<*>) {
        kind = 1
        flag = showHeader
        first = items
        second = controller
        third = selectedIds
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val focusState = arg as FocusState
                val focused = first as MutableState<Boolean>
                // Gaining focus only stores the flag and leaves the text the user is typing alone.
                focused.value = focusState.isFocused
                // Once focus is lost, the field text is rewritten from the stored number
                if (!focused.value) {
                    val number = third as MutableLongState
                    // With flag set, numbers below 10 get a leading zero. For example, 5 gives
                    // "05", 12 stays "12", and 123 is not cut to two digits.
                    val text = if (flag) String.format("%02d", number.longValue) else number.longValue.toString()
                    (second as MutableState<String>).value = text
                }
            }
            1 -> {
                val scope = arg as LazyListScope
                val controller = second as SpeakerGroupController
                // The add-device button is emitted before the list items, so it comes first
                // whenever flag is set.
                if (flag) {
                    scope.item { AddDeviceButtonContent(controller) }
                }
                val items = first as List<Any?>
                val selectedIds = third as Set<*>
                // Keys come from ListIdGenerator, and Compose requires keys to be unique within
                // one lazy list.
                scope.items(items, key = ListIdGenerator(23)) { item ->
                    DashboardItemRenderer(item, selectedIds, controller)
                }
            }
            else -> {
                // Reached only through the header constructor. The whole header is one lazy item
                // built from title, subtitle, flag and label.
                val scope = arg as LazyListScope
                val label = third as String
                val title = first as String
                val subtitle = second as String
                scope.item { HeaderSection(title, subtitle, flag, label) }
            }
        }
        return Unit
    }
}

/** The add-device button above the dashboard's device list (kind 1's header item). */
@Composable
private fun AddDeviceButtonContent(controller: SpeakerGroupController) = AddDeviceButtonContent(controller, 0).invoke(Unit)

/**
 * The dashboard's device item as kind 1 renders its list: the device or group card of the devices page ([selectedIds]:
 * the open groups), its taps going to [controller].
 */
@Composable
private fun DashboardItemRenderer(item: Any?, selectedIds: Set<*>, controller: SpeakerGroupController) =
    DevicesItemCard(item as DevicesItem, selectedIds, controller)
