package app.form

import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/**
 * State of the scene configure form (DashboardViewModel): the scene being edited, its device rows
 * and the form's flags. [editing] marks an existing scene, [isSensor] a water-leak sensor scene,
 * [saving] a save in progress; [actionButtonStyle] is the style of the form's action button.
 * The positional order is the one DashboardViewModel's initial state and the scene suppliers'
 * copies use.
 */
data class ConfigureState(
    val isLoading: Boolean,
    val sceneId: String?,
    val name: String,
    val items: List<DevicesItem>,
    val originalName: String,
    val editing: Boolean,
    @JvmField
    val saving: Boolean,
    val isSensor: Boolean,
    val actionButtonStyle: ActionButtonStyle,
) {
    companion object {
        /**
         * copy() in the compiled defaults form the scene suppliers (app.scenes4.SceneItemsSupplier) call: the values
         * come in the order sceneId, name, items, originalName, isLoading, isSensor, actionButtonStyle, and bit i of
         * [mask] keeps [state]'s own value for property i (in the class's order) instead of the one passed.
         */
        @JvmStatic
        fun `copy$default`(
            state: ConfigureState,
            sceneId: String?,
            name: String?,
            items: List<DevicesItem>?,
            originalName: String?,
            isLoading: Boolean,
            isSensor: Boolean,
            actionButtonStyle: ActionButtonStyle?,
            mask: Int,
        ): ConfigureState = state.copy(
            isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
            sceneId = if (mask and 2 != 0) state.sceneId else sceneId,
            name = if (mask and 4 != 0 || name == null) state.name else name,
            items = if (mask and 8 != 0 || items == null) state.items else items,
            originalName = if (mask and 16 != 0 || originalName == null) state.originalName else originalName,
            isSensor = if (mask and 128 != 0) state.isSensor else isSensor,
            actionButtonStyle = if (mask and 256 != 0 || actionButtonStyle == null) state.actionButtonStyle else actionButtonStyle,
        )
    }
}
