/*
 * Publishes loaded scene cards to the view model and selects the card that matches the widget's
 * configured scene.
 */
package app.scene.shortcut

import app.ui.compose5.setLiveDataValue
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_core.configuration.ShortcutButtonWidgetData

class ShortcutSceneCardsLambda(
    private val scope: ShortcutViewModel,
    private val loadedData: ShortcutButtonWidgetData?,
) : suspend (List<SceneCard>) -> Unit {

    override suspend fun invoke(result: List<SceneCard>) {
        scope.events.setLiveDataValue(result)
        // With null data, or with no card whose id equals sceneId, state is left unchanged; if ids
        // repeat, find takes the first match.
        loadedData?.let { data ->
            result.find { it.id == data.sceneId }?.let { card ->
                scope.state.setLiveDataValue(card)
            }
        }
    }
}
