package app.navigation.destinations

/**
 * The scene trigger test screen's first state: not loading, no name, items or triggers yet, no end trigger, and no
 * dialog (TriggerSpec.INSTANCE, the state the screen draws no dialog for).
 */
fun SceneState(): SceneState = SceneState(
    loading = false,
    sceneName = "",
    items = emptyList(),
    triggers = emptyList(),
    endTrigger = null,
    areCoordinatesSet = false,
    hasSupportForComplexEndTriggers = false,
    dialogState = TriggerSpec.INSTANCE,
)

// The fixed outcomes SceneTriggerViewModel sends its screen, under the short names it sends them by.

internal val ON: SceneTrigger get() = SceneAction2.ON

internal val OFF: SceneTrigger get() = SceneAction2.OFF

internal val DIM: SceneTrigger get() = SceneAction2.DIM

internal val TOGGLE: SceneTrigger get() = SceneAction2.TOGGLE

internal val NONE: SceneTrigger get() = SceneAction2.NONE

/** The edited scene the trigger screen's dispatcher updates (its EditScenesRepository), as the screen names it. */
internal val app.continuations.EditScenesActionDispatcher.editor: repository.EditScenesRepository get() = repository

/** A device's type (DeviceTypeMapper's static mapping), in the call form the trigger screen uses on its mapper. */
internal fun app.devices6.DeviceTypeMapper.toDeviceType(productSummary: app.device.model.ProductSummary) =
    app.devices6.DeviceTypeMapper.toDeviceType(productSummary)
