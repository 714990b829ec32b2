/*
 * Joins the battery button list for button1 with the scene list and hands every combined pair to
 * SceneSelectionCollector. combine waits until both flows have emitted once, and collectLatest
 * cancels an unfinished collect when a newer pair arrives.
 */
package app.scene.trigger2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class ButtonFlowCollector(private val viewModel: ButtonTriggerViewModel) {
    suspend fun run() {

        val button1 = viewModel.button1

        // NoOpFlowHandler returns Dispatchers.Default, so the upstream button flow runs there.
        val buttons = viewModel.repository.observeBatteryButtonList(button1).flowOn(NoOpFlowHandler(viewModel.repository.dispatchers))

        val scenes = viewModel.mapper.observeScenes()

        val buttonsAndScenes = buttons.combine(scenes) { buttonItem, sceneList -> Pair(buttonItem, sceneList) }
        buttonsAndScenes.collectLatest(SceneSelectionCollector(viewModel)::collect)
    }
}
