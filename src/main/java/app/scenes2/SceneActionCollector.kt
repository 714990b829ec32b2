package app.scenes2

public class SceneActionCollector(private val viewModel: SceneViewModel) {
    public suspend fun collect() {
        val actionResult = this.viewModel.sceneSource.load()
        // On failure nothing is sent, and no error is surfaced here.
        if (actionResult.isSuccess) {
            this.viewModel.sendEvent(SceneStateValue.ready)
        }
    }
}
