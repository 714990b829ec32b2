/*
 * Saves the edited scene. It applies state change 27, resets the home through HomeStateSource and
 * runs saveScene. On success it sends SceneSavedEvent and stops. On failure it records a create or
 * edit analytics failure, depending on whether the scene has an id, and then applies state change
 * 28.
 */
package app.scenes5

import app.analytics.events.FailureRequestEvent
import app.device.flow.HomeStateSource
import app.ui.scenes.registerHandler
import com.selravik.system2.domain.analytics.Failures
import energy.settings.remove.RemoveProfileActionLambda
import kotlinx.coroutines.CoroutineScope
import scene.DataState

class SaveSceneCoroutine(private val viewModel: SensorEventActionViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState(RemoveProfileActionLambda(27))
        HomeStateSource.resetHome(viewModel.deviceMapperConfig)
        val result = viewModel.saveScene.execute()
        // The success path returns early, so state change 28 is never applied after a successful
        // save.
        if (result.isSuccess) {
            viewModel.sendEvent(SceneSavedEvent)
            return
        }
        val scene = viewModel.sceneSource.editor.scene.value as DataState?
        val sceneId = if ((scene==null)) null else scene.id
        val analytics = viewModel.analytics
        // A scene without an id has not been stored yet, so the failed request was a create.
        if ((sceneId==null)) {
            registerHandler(analytics,FailureRequestEvent(Failures.FailureRequestEvent.FailureRequestEvent.CreateScene))
        } else {
            registerHandler(analytics,FailureRequestEvent(Failures.FailureRequestEvent.FailureRequestEvent.EditScene))
        }
        viewModel.updateState(RemoveProfileActionLambda(28))
    }
}
