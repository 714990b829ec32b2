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
)
