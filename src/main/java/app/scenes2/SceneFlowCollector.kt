package app.scenes2

import app.hub.onboarding.ActionCollector

public class SceneFlowCollector(private val viewModel: SceneViewModel) {
    public suspend fun collect() {
        // This suspends for as long as the repository flow keeps emitting.
        this.viewModel.repository.observeScenes().collect(ActionCollector(this.viewModel, 7))
    }
}
