/*
 * Drives DevicePickerViewModel over a repository whose scene state, current scene and save result
 * the test controls, and records every ScreenState the picker emits. Each test puts a scene in
 * place and builds a picker through picker(), which also idles the main looper. It then checks the
 * picker's state or the recorded events, where ScreenState.Empty means the picker closed. check()
 * launches DeviceSelectionChecker for the picker to run the done step, and saveResult decides
 * whether saving succeeds.
 */
package app.device.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.continuations.EditScenesStateSynchronizer
import app.device.model.ColorUnknown
import app.device.model.LightDevice
import app.device.model.LightLevelUnknown
import app.device.model.NoMeteringData
import app.device.model.Outlet
import app.ui.control.ScreenState
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.EditScenesRepository
import scene.BasicSceneId
import scene.DataState
import scene.LightActions
import scene.SpeakerActions
import scene.UserScene
import scene.WaterLeakSensorScene
import testing.unbuilt
import ui.control.State

/** The scene editor's device picker: the devices it shows for a scene or a leak scene, when it closes, and saving before it closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevicePickerViewModelTest {
    /**
     * Lists every scene the repository was asked to save, in call order. The last test counts it
     * to show that a new scene is not saved.
     */
    private val saved = mutableListOf<DataState?>()
    /**
     * This is what saveCurrentScene returns. A test switches it to a failure to keep the picker
     * open.
     */
    private var saveResult = Result.success(Unit)

    // The scene editor's repository (app.home3.SceneRepository) is not built yet: the edited scene, the copy set aside, saving.
    private val repository = object : EditScenesRepository by unbuilt() {
        override val sceneState = MutableStateFlow<DataState?>(null)
        override var currentScene: DataState? = null
        // currentScene is recorded before saveResult is returned, so a failed save still adds an
        // entry to saved.
        override suspend fun saveCurrentScene(): Result<Unit> = saveResult.also { saved += currentScene }
    }
    /**
     * Events collected from the picker by picker(). A test clears the list by hand before building
     * another picker.
     */
    private val events = mutableListOf<ScreenState>()

    private val desk = outlet("desk", "Desk")
    private val tv = outlet("tv", "TV")
    /**
     * A scene with an id, holding only the two outlets. A copy with id = null is treated as a
     * scene not yet on the hub.
     */
    private val evening = UserScene(BasicSceneId("scene-1"), "Evening", "scenes_lamp", listOf(desk, tv), emptyList(), null, emptyList())

    @Test
    fun thePickerOpenedForOneDeviceShowsThatDeviceByName() {
        val picker = picker(evening, DeviceFragmentNavigationArgs(deviceId = "tv"))

        // Opened for one device id, the state carries that device's name in both text fields and
        // DeviceTypeDTO.OTHER rather than the outlet type. No event is recorded, so the picker
        // stays open.
        assertEquals(State(false, false, DeviceTypeDTO.OTHER, "TV", "TV", true), picker.state.value)
        assertEquals(emptyList<ScreenState>(), events)
    }

    @Test
    fun thePickerOpenedForAScenesOutletsTitlesThemAsOutlets() {
        val picker = picker(evening, DeviceFragmentNavigationArgs(deviceTypes = listOf(DeviceTypeDTO.OUTLET)))

        // The outlets' group title, as the scene's outlet group (ScenesOutletGroup) names them.
        val outlets = RuntimeEnvironment.getApplication().getString(2132019944)
        // Opened for a device type, the title comes from the string resource and the second text
        // is empty.
        assertEquals(State(false, false, DeviceTypeDTO.OUTLET, outlets, "", true), picker.state.value)
    }

    @Test
    fun aSceneWithNoDeviceOfTheAskedTypeClosesThePicker() {
        // evening holds outlets only, so asking for speakers matches nothing and the picker emits
        // Empty once it loads.
        picker(evening, DeviceFragmentNavigationArgs(deviceTypes = listOf(DeviceTypeDTO.SPEAKER)))

        assertEquals(listOf(ScreenState.Empty), events)
    }

    @Test
    fun aLeakScenesPickerListsTheLightsTheSceneSwitchesNarrowedToTheOneItIsOpenedFor() {
        val leak = WaterLeakSensorScene(BasicSceneId("leak-1"), "sensor-1", SpeakerActions(false, emptyList()),
            LightActions(true, listOf(light("hall", "Hall"), light("porch", "Porch"))), true, emptyList())

        // Here the devices come from the leak scene's light actions. deviceId "porch" narrows them
        // to that one light.
        assertEquals("Porch", picker(leak, DeviceFragmentNavigationArgs(deviceId = "porch")).state.value.groupTitle)
        picker(leak, DeviceFragmentNavigationArgs())
        assertEquals("all the scene's lights, so the picker stays", emptyList<ScreenState>(), events)
    }

    @Test
    fun aSavedSceneClosesThePickerOnlyOnceItIsSavedAndANewSceneClosesWithoutSaving() {
        val picker = picker(evening, DeviceFragmentNavigationArgs(deviceId = "desk"))

        // After a failed save the checker must not emit Empty, but the attempt is still logged in
        // saved.
        saveResult = Result.failure(IllegalStateException("hub unreachable"))
        check(picker)
        assertEquals("a failed save keeps the picker open", emptyList<ScreenState>(), events)
        saveResult = Result.success(Unit)
        check(picker)
        assertEquals(listOf(ScreenState.Empty), events)
        // The two entries are the failed attempt and the successful one, and both hold evening, so
        // the picker made it the repository's current scene before saving.
        assertEquals(listOf<DataState?>(evening, evening), saved)

        events.clear()
        // The same scene with id = null closes the picker, while saved stays at two entries.
        check(picker(evening.copy(id = null), DeviceFragmentNavigationArgs(deviceId = "desk")))
        assertEquals(listOf(ScreenState.Empty), events)
        assertEquals("a scene not on the hub yet is not saved", 2, saved.size)
    }

    private fun picker(scene: DataState, args: DeviceFragmentNavigationArgs): DevicePickerViewModel {
        // The scene is set before the view model is created, so its first load sees this scene.
        repository.sceneState.value = scene
        val picker = DevicePickerViewModel(
            RuntimeEnvironment.getApplication(),
            EditScenesFlowProvider(repository, 0),
            EditScenesStateSynchronizer(repository, 0),
            EditScenesLoader(repository, 0),
            SavedStateHandle(mapOf("controlArgs" to args.toNavArg())),
        )
        // Events are collected in the view model's own scope, so collection lasts as long as the
        // picker.
        picker.viewModelScope.launch { picker.events.collect { events += it } }
        // Idling runs the pending main-looper work, so the state and any Empty event are in place
        // before the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return picker
    }

    // The picker's done button runs the selection check in the view model's scope.
    private fun check(picker: DevicePickerViewModel) {
        // DeviceSelectionChecker is the block launched here. Idling lets it finish, save included,
        // before the test asserts.
        picker.viewModelScope.launch(block = DeviceSelectionChecker(picker))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun outlet(id: String, name: String) =
        Outlet(id, name, null, true, false, false, ProductIcon.Air, ProductPicture.E2123, NoMeteringData, isOn = true)

    private fun light(id: String, name: String) =
        LightDevice(id, name, null, true, false, ProductIcon.Air, ProductPicture.E2123, true, LightLevelUnknown.INSTANCE, ColorUnknown.INSTANCE, emptySet(), null)
}
