package app.scenes4

import androidx.lifecycle.viewModelScope
import app.device.command.DeviceCommandHandler
import app.home3.ShortcutSceneManager
import app.multi.DelegatingAdapter
import app.services.AppServices
import di.EventActionFactoryImpl
import di.ViewModelComponentImpl
import repository.ScenesRepository
import app.device.model.MotionSensor
import app.device.model.Scheduled
import app.devicecontrol.toSwatch
import app.dispatch4.ScheduleState
import app.rooms.ui.RoomDetailCoroutine
import app.rooms.ui.RoomDetailViewModel
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.EventType
import kotlinx.coroutines.launch

/**
 * Small lambdas of several screens, chosen by [kind]; each casts [first] and [second] to what its
 * kind captures, so a pair that does not fit the kind throws ClassCastException. Its arity is its kind's (a cast to
 * a function type checks it): none for kind 12, else one.
 *
 * Called with no argument (kind 12): the delete-room dialog's confirmation, which deletes the room
 * [second] through the room view model [first], as its delete mode does.
 *
 * Called with one argument:
 * - kind 2: the motion sensor schedule's state with the sensor [first] loaded: its switch-on and
 *   switch-off times (from its Scheduled mode, else the sensor's default schedule) and loading done;
 * - kind 10: the wake-up page's state filled from the wake-up scene [first] (app.session.ConnectionStateCollector):
 *   its name, days, fade, levels, colours (the nearest white swatches, by the page's view model [second]), lights,
 *   the wake-up time and the time the lights start (the fade's length before it);
 * - kind 24: the speaker picker's state with the home's speakers [second] offered and those the speaker actions
 *   [first] name selected;
 * - every other kind (23): the creation callback of RouteScreens' sensor event action screen: its
 *   device selection view model (app.sensor.action.SensorEventActionViewModel) for the sensor
 *   [first] and the event type [second], built over the factory handed in.
 */
class UiLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(if (kind == 12) 0 else 1), () -> Any?, (Any?) -> Any? {

    override fun invoke(): Any? {
        val viewModel = first as RoomDetailViewModel
        viewModel.viewModelScope.launch(block = RoomDetailCoroutine(viewModel, second as String))
        return Unit
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        2 -> {
            val sensor = first as MotionSensor
            val schedule = sensor.mode as? Scheduled ?: MotionSensor.defaultSchedule
            (p1 as ScheduleState).copy(
                motionSensor = sensor,
                startTime = schedule.onCondition.time,
                endTime = schedule.offCondition.time,
                isLoading = false,
            )
        }
        10 -> {
            val scene = first as scene.WakeupScene
            val fade = scene.duration.inWholeSeconds
            (p1 as ikea.wakeup.state.WakeUpDetailUiState).copy(
                name = scene.name,
                fadeUiState = fade,
                startBrightState = scene.startLevel,
                endBrightState = scene.endLevel,
                weekdaysWakeUp = scene.days,
                startTimeWakeUp = scene.wakeupTime.minusSeconds(fade),
                wakeUpTimeWakeUp = scene.wakeupTime,
                wakeupDisabled = scene.disabled,
                startColorState = (second as app.session.DeviceSelectionViewModel).apiClient.toSwatch(scene.startColor),
                endColorState = second.apiClient.toSwatch(scene.endColor),
                lights = scene.lights,
            )
        }
        24 -> {
            // The speaker picker's load (SensorEventUpdate.java): the home's speakers [second] are the ones offered,
            // and those the scene's speaker actions [first] name are the selected ones, each at its current volume.
            val actions = first as scene.SpeakerActions
            val speakers = (second as List<*>).filterIsInstance<app.device.model.Speaker>()
            (p1 as speakerselection.SpeakerSelectionUiState).copy(
                availableSpeakers = speakers,
                selectedSpeakers = speakers.filter { it.id in actions.speakers }.map { it to it.volume },
            )
        }
        else -> {
            // The sensor event action screen of RouteScreens (case 1) asks for the device selection
            // view model app.sensor.action.SensorEventActionViewModel, built over the factory's
            // components: the devices twice, the hub's scenes, the edited scene's store and saver.
            val provider = (p1 as EventActionFactoryImpl).provider
            val singleton = provider.singletonComponent
            val deviceCommands = {
                DeviceCommandHandler(singleton.shortcutSceneManagerProvider.get() as ShortcutSceneManager, 0)
                    .apply { dispatchers = singleton.appServicesProvider.get() as AppServices }
            }
            app.sensor.action.SensorEventActionViewModel(
                first as String,
                second as EventType,
                deviceCommands(),
                deviceCommands(),
                // The holder's scenes-repository form (kind 10, as its ScenesRepository constructor builds it).
                DelegatingAdapter(singleton.sceneSyncerProvider.get() as ScenesRepository as Any?, 10),
                ViewModelComponentImpl.sceneStore(provider.viewModelComponent),
                ViewModelComponentImpl.saveUseCase(provider.viewModelComponent),
            )
        }
    }
}
