package app.ui.lambdas

import android.app.Application
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesStateSynchronizer
import java.time.DayOfWeek
import java.time.LocalTime
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.EditScenesRepository
import scene.DataState
import scene.WakeupScene
import testing.unbuilt

/** The wake-up introduction hands the scene editor a new weekday wake-up scene to start from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WakeUpSceneSeederTest {
    // The scene editor's repository (app.home3.SceneRepository) is not built yet: the edited scene and the copy set aside.
    private val repository = object : EditScenesRepository by unbuilt() {
        override val sceneState = MutableStateFlow<DataState?>(null)
        override var currentScene: DataState? = null
    }

    @Test
    fun theWakeUpIntroductionStartsAWeekdayWakeUpAtSeven() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        WakeUpSceneSeeder(WakeUpIntroductionViewModel(app, EditScenesStateSynchronizer(repository, 0)))(this)

        val scene = EditScenesFlowProvider(repository, 0).observeScenes().first() as WakeupScene
        assertEquals(
            listOf(null, "Wake up", "scenes_brightness_up", false),
            listOf(scene.id, scene.name, scene.icon, scene.disabled),
        )
        assertEquals(listOf(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY), scene.days)
        assertEquals(LocalTime.of(7, 0), scene.wakeupTime)
        assertEquals(30.minutes, scene.duration)
        // From barely on and warm to full and cooler; no lights or groups picked yet.
        assertEquals(listOf(1, 100, 2200, 4000), listOf(scene.startLevel, scene.endLevel, scene.startColor.value, scene.endColor.value))
        assertEquals(listOf(emptyList<Any>(), emptyList<Any>()), listOf(scene.lights, scene.groups))
        // Seeding only sets the edited scene; no copy is set aside.
        assertEquals(null, repository.currentScene)
    }
}
