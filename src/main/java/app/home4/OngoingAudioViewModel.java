/*
 * Holds repository, device and settings sources and two LiveData values, playingState and
 * playableSpeakers, which SpeakerPlaybackCollector fills with posted values. Construction launches
 * an ObserveStateCoroutine for this view model in viewModelScope. The lambda builds a new
 * ObserveStateCoroutine on each call and hands it the scope and continuation. Both LiveData fields
 * are assigned before the launch.
 */
package app.home4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.device.flow.DeviceStateController;
import app.device.flow.RepositoryAccessor;
import app.device.flow.RepositoryHolder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.MutableLiveData;

public final class OngoingAudioViewModel extends ViewModel {
    public final RepositoryHolder repository;
    public final RepositoryAccessor deviceSource;
    public final DeviceStateController settingsSource;
    public final MutableLiveData playingState;
    public final MutableLiveData playableSpeakers;


    public OngoingAudioViewModel(RepositoryHolder repository, RepositoryAccessor deviceSource, DeviceStateController settingsSource) {
        this.repository = repository;
        this.deviceSource = deviceSource;
        this.settingsSource = settingsSource;
        this.playingState = new MutableLiveData();
        this.playableSpeakers = new MutableLiveData();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ObserveStateCoroutine(this).invoke(scope, continuation));
    }

}
