/*
 * Immutable snapshot of the generic control screen. The defaults describe the screen before
 * loading finishes: loading is true, edit is offered and save is hidden. The device also counts as
 * unreachable and has no attributes.
 */
package app.control.generic

import app.device.model.UnspecifiedDevice
import app.ui.text.EmptyText
import app.ui.text.UiText
import com.selravik.system2.domain.model.autogen.ProductPicture

internal data class State(
    val loading: Boolean = true,
    val showEdit: Boolean = true,
    val showSave: Boolean = false,
    val groupTitle: UiText = EmptyText,
    val roomName: String = "",
    val unspecifiedDevice: UnspecifiedDevice? = null,
    val attributes: Map<String, String> = emptyMap(),
    val productPicture: ProductPicture = ProductPicture.Led1924g9na,
    val isUpdating: Boolean = false,
    val isReachable: Boolean = false
)
