package app.feedback

import app.continuations.EditScenesLoader
import app.continuations.EditScenesSaver
import app.continuations.SceneClickTriggerHandler
import app.device.model.BatteryProductItem
import app.scene.trigger.ButtonIndex
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import scene.SceneIdentifier

// The shortcut scene picker's save steps (SaveSceneCoroutine) under the names it calls them by.

/**
 * Drops the button's existing trigger for this press pattern from the scene that had it (the handler's
 * handleClickPattern step). The picker saves only once a pattern was passed in (retry checks it), so [pattern] is set.
 */
internal suspend fun SceneClickTriggerHandler.handleClickPattern(product: BatteryProductItem, button: ButtonIndex, pattern: ClickPattern?) =
    execute(product, button, checkNotNull(pattern) { "No click pattern" })

/** Selects the chosen scene for editing. */
internal suspend fun EditScenesSaver.execute(scene: SceneIdentifier) = save(scene)

/** Saves the edited scene to the hub. */
internal suspend fun EditScenesLoader.commit() = load()

/** Applies one of the picker's reducers (EnergyStateReducer) to its state. */
internal fun ShortcutViewModel.update(reducer: Function1<*, *>) = updateState(reducer)
