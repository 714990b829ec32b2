/*
 * Builds a SolteTorViewModel over an EditScenesRepository whose scene flow the test drives. It
 * picks a new daylight type and offset, then pushes a renamed copy of the scene. The view model
 * must take up the new name, yet DaylightEndChangeHandler must still write the picked trigger
 * rather than the scene's original Sunrise/Now one.
 */
package app.soltetor

import android.app.Application
import android.os.Looper
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.scene.trigger.SunsetSunriseEndTrigger
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.EditScenesRepository
import scene.BasicSceneId
import scene.DataState
import scene.UserScene
import testing.unbuilt

/** The daylight end trigger's screen: the type and offset the user picks are the ones its save writes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolteTorViewModelTest {
    /**
     * Only sceneState and currentScene are overridden; every other member of the repository is
     * delegated to unbuilt().
     */
    private val repository = object : EditScenesRepository by unbuilt() {
        override val sceneState = MutableStateFlow<DataState?>(null)
        override var currentScene: DataState? = null
    }

    @Test
    fun thePickedTypeAndOffsetOutliveALaterChangeToTheScene() {
        val evening = UserScene(
            BasicSceneId("scene-1"), "Evening", "scenes_lamp", emptyList(), emptyList(),
            SunsetSunriseEndTrigger(SunsetSunriseTriggerType.Sunrise, SunsetSunriseOffset.Now), emptyList(),
        )
        // The scene is already in the flow before the view model is built.
        repository.sceneState.value = evening
        val viewModel = SolteTorViewModel(
            EditScenesFlowProvider(repository, 0), EditScenesLoader(repository, 0), EditScenesActionDispatcher(repository, 0),
        )
        // Idling the main looper lets the view model's main-thread work take up the scene before
        // the picks are made.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onDaylightTypeChanged(SunsetSunriseTriggerType.Sunset)
        viewModel.onOffsetChanged(SunsetSunriseOffset.After15Min)
        // The edited scene changes elsewhere (its name) while the screen is open.
        repository.sceneState.value = evening.copy(name = "Night")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Night", viewModel.uiState.value.sceneName)
        // The handler is applied to the original, unedited scene, so Sunset/After15Min can only
        // come from the view model's picks and not from the scene passed in.
        assertEquals(
            SunsetSunriseEndTrigger(SunsetSunriseTriggerType.Sunset, SunsetSunriseOffset.After15Min),
            (DaylightEndChangeHandler(viewModel).invoke(evening) as UserScene).endTrigger,
        )
    }
}
