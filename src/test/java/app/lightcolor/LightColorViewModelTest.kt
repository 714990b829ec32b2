/*
 * Builds a LightColorViewModel over a repository whose sceneState flow already holds a scene. It
 * then runs the main looper before reading the state, so the view model's work has run and the
 * test checks the state after loading, not the initial one.
 */
package app.lightcolor

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.device.DeviceHelper
import app.device.model.ColorUnknown
import app.device.model.LightDevice
import app.device.model.LightLevelUnknown
import app.preferences.PreferencesHolder
import app.preferences.SceneBlacklistFilter
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_core.configuration.CorePreferences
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

/** The colour picker of a scene's lights: the state it shows once the edited scene arrives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LightColorViewModelTest {
    /**
     * Every member but sceneState comes by delegation from unbuilt(). sceneState is overridden as
     * a MutableStateFlow that the test can set.
     */
    private val repository = object : EditScenesRepository by unbuilt() {
        override val sceneState = MutableStateFlow<DataState?>(null)
    }

    @Test
    fun theEditedSceneEndsLoadingWithTheScenesLights() {
        val hall = LightDevice("hall", "Hall", null, true, false, ProductIcon.Air, ProductPicture.E2123, true,
            LightLevelUnknown.INSTANCE, ColorUnknown.INSTANCE, emptySet(), null)
        // The scene is set before the view model exists, so it is already the flow's current value
        // when the view model is built.
        repository.sceneState.value = UserScene(BasicSceneId("scene-1"), "Evening", "scenes_lamp", listOf(hall), emptyList(), null, emptyList())

        val viewModel = LightColorViewModel(
            EditScenesFlowProvider(repository, 0),
            EditScenesActionDispatcher(repository, 0),
            PreferencesHolder(unbuilt<CorePreferences>(), 0),
            SceneBlacklistFilter(unbuilt<CorePreferences>(), 0),
            DeviceHelper(0),
            SavedStateHandle(),
        )
        // Runs the tasks queued on the main looper; the state is checked only after they have run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, viewModel.state.value.loading)
        // lights equals the scene's device list, here the single hall light, and loading is false.
        assertEquals(listOf(hall), viewModel.state.value.lights)
    }
}
