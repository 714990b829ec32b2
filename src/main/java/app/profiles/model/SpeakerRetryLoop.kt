/*
 * Records that a save started. It then completes SpeakerRetryStage at once when showSave is off,
 * or otherwise only after saveGroup.save() succeeds.
 */
package app.profiles.model

class SpeakerRetryLoop(val model: SettingsViewModel) {

    suspend fun retry() {
        val stage = SpeakerRetryStage
        model.saveTracker.onSaveStarted()
        if (!model.currentState().showSave) {
            model.complete(stage)
            return
        }
        val result = model.saveGroup.save()
        if (result.isSuccess) {
            model.complete(stage)
        }
    }

}
