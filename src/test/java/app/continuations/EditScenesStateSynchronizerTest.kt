package app.continuations

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.EditScenesRepository
import scene.BasicSceneId
import scene.DataState
import scene.UserScene
import testing.unbuilt

/** The scene editor sets the edited scene aside and puts it back over later edits. */
class EditScenesStateSynchronizerTest {
    // The scene editor's repository (app.home3.SceneRepository) is not built yet: the edited scene and the copy set aside.
    private val repository = object : EditScenesRepository by unbuilt() {
        override val sceneState = MutableStateFlow<DataState?>(null)
        override var currentScene: DataState? = null
    }
    private val settings = EditScenesStateSynchronizer(repository, 0)
    private val scenes = EditScenesFlowProvider(repository, 0)

    @Test
    fun aSceneSetAsideComesBackOverLaterEdits() = runBlocking {
        val evening = UserScene(BasicSceneId("scene-1"), "Evening", "scenes_lamp", emptyList(), emptyList(), null, emptyList())
        settings.updateState(evening)
        settings.syncState()

        settings.updateState(evening.copy(name = "Night", groups = listOf("group-1")))
        assertEquals("Night", (scenes.observeScenes().first() as UserScene).name)
        assertEquals(evening, repository.currentScene)

        scenes.restoreState()
        assertEquals(evening, scenes.observeScenes().first())
    }
}
