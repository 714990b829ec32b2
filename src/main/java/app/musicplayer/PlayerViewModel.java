/*
 * Abstract view model contract that exposes UI state as LiveData and a StateFlow, and accepts an
 * audio source and a listener pair of a string and a flag.
 */
package app.musicplayer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Pair;

public abstract class PlayerViewModel extends ViewModel {
    public abstract MutableLiveData getUiState();

    public abstract MutableStateFlow getStateFlow();

    public abstract void setAudioSource(AudioSource audioSource);

    public abstract void setListener(Pair<String, Boolean> pair);
}
