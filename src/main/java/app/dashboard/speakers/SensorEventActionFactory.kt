/*
 * Builds one of two view models for a sensor event type, choosing by kind. A kind of 0 yields a
 * SpeakerSelectionViewModel from a SpeakerSelectionFactoryImpl, and any other kind yields an
 * EventActionViewModel from an EventActionFactoryImpl. The argument is cast to whatever factory
 * type the kind implies, so a mismatched pair throws ClassCastException. Dependencies come from
 * the provider's view model component through ViewModelComponentImpl accessors.
 */
package app.dashboard.speakers

import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.EventType
import devices.DeviceRepository
import di.EventActionFactoryImpl
import di.SpeakerSelectionFactoryImpl
import di.ViewModelComponentImpl
import app.scenes5.SensorEventActionViewModel as EventActionViewModel

class SensorEventActionFactory(
    val eventType: EventType,
    val kind: Int,
) : (Any) -> Any {

    override fun invoke(factory: Any): Any {
        // Kind decides both the cast and the result, and only 0 is special, so kinds 1, 2 or -1
        // all take the else branch.
        return when (kind) {
            0 -> {
                val provider = (factory as SpeakerSelectionFactoryImpl).provider
                val viewModelComponent = provider.viewModelComponent
                val singletonComponent = viewModelComponent.singletonComponent
                // The same deviceRepository accessor fills both dependencies and audioPlayer, and
                // savedStateHandle is read straight from the component.
                SpeakerSelectionViewModel(
                    eventType = eventType,
                    dependencies = ViewModelComponentImpl.deviceRepository(viewModelComponent),
                    audioPlayer = ViewModelComponentImpl.deviceRepository(viewModelComponent),
                    speakerRepository = ViewModelComponentImpl.observeScenesUseCase(viewModelComponent),
                    sceneLoader = ViewModelComponentImpl.saveScenesUseCase(viewModelComponent),
                    sceneStore = ViewModelComponentImpl.sceneStore(viewModelComponent),
                    savedStateHandle = viewModelComponent.savedStateHandle,
                )
            }

            else -> {
                val provider = (factory as EventActionFactoryImpl).provider
                val viewModelComponent = provider.viewModelComponent
                val singletonComponent = provider.singletonComponent
                // This branch takes singletonComponent from the provider rather than the
                // component. It calls get() on two of its providers each time it builds a view
                // model.
                EventActionViewModel(
                    eventType,
                    ViewModelComponentImpl.observeScenesUseCase(viewModelComponent),
                    ViewModelComponentImpl.saveUseCase(viewModelComponent),
                    ViewModelComponentImpl.saveScenesUseCase(viewModelComponent),
                    ViewModelComponentImpl.sceneSettingsUseCase(viewModelComponent),
                    ViewModelComponentImpl.sceneStore(viewModelComponent),
                    ViewModelComponentImpl.observeUseCase(viewModelComponent),
                    ViewModelComponentImpl.actionUseCase(viewModelComponent),
                    singletonComponent.configurationProvider.get(),
                    singletonComponent.trackerProvider.get(),
                )
            }
        }
    }
}
