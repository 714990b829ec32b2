/*
 * Immutable state for the product edit screen. By default it is loading, has no device id or name,
 * uses the LedBulb icon and offers no icons.
 */
package app.product

import app.icon.CustomIcon2
import com.selravik.system2.domain.model.autogen.ProductIcon

public data class EditUiState(
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val showSomethingWentWrong: Boolean = false,
    val deviceId: String = "",
    val deviceName: String = "",
    val deviceIcon: CustomIcon2 = ProductIcon.LedBulb,
    val availableIcons: List<CustomIcon2> = emptyList(),
) {
    /**
     * The text starts with "State(" rather than the class name and lists every field.
     */
    override fun toString(): String =
        "State(isLoading=$isLoading, isSaving=$isSaving, showSomethingWentWrong=$showSomethingWentWrong, " +
            "deviceId=$deviceId, deviceName=$deviceName, deviceIcon=$deviceIcon, availableIcons=$availableIcons)"
}
