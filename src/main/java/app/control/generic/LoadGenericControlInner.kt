package app.control.generic

import app.device.model.UnspecifiedDevice
import kotlin.coroutines.Continuation
import ui.text.DynamicString

/**
 * The generic control screen's handler of each loaded product: an unspecified device fills the
 * screen (its name as title, its room, picture, reachability, update status and attributes); once
 * there is no such device the screen is left. The launch passes the compiled block's continuation
 * slot, always null.
 */
internal class LoadGenericControlInner(
    private val viewModel: GenericControlViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(item: Any?) {
        val device = item as? UnspecifiedDevice
        if (device == null) {
            viewModel.sendEvent(GoBack)
            return
        }
        viewModel.updateState {
            copy(
                loading = false,
                unspecifiedDevice = device,
                groupTitle = DynamicString(device.name),
                roomName = device.room?.name.orEmpty(),
                attributes = device.attributes.entries.associate { (key, value) -> key.toString() to value.toString() },
                productPicture = device.productPicture,
                isUpdating = device.updating,
                isReachable = device.reachable,
            )
        }
    }
}
