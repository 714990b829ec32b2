package app.settings.ui

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devices5.DevicesRepository
import app.devices5.HubRepository
import app.device.flow.DeviceStateSender
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.`EditHubNameViewModel$State` as EditHubNameState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import com.selravik.system2.R

/**
 * View model that lets the user rename the connected hub. Progress of a save is
 * published through [saveState].
 */
class EditHubNameViewModel(val resources: Resources, val devicesRepository: DevicesRepository, val homeRepository: HubRepository, val stateSession: DeviceStateSender) : ViewModel() {
    var hubName: String? = null

    var draftName: String? = null

    /** Current state of the hub name; posted from background coroutines. */
    val saveState: MutableLiveData<EditHubNameState> = MutableLiveData<EditHubNameState>()

    init {
        viewModelScope.launch {
            // Loads the hub's current name into draftName (the hub device of the device list).
            CollectFlowLambda(this@EditHubNameViewModel)
        }
    }

    /** The name state the edit screen observes: the same live data as [saveState]. */
    val uiState: LiveData<EditHubNameState> get() = saveState

    /** The same states under the name the hub-name observer reads ([saveState]). */
    val state: LiveData<EditHubNameState> get() = saveState

    /** Saves the last validated name: the observer's save request, after it hid the keyboard. */
    fun submit() = saveHubName()

    /** The same save under the name the toolbar's save action calls (EditHubNameAction). */
    fun save() = saveHubName()

    /** The hub's current name, put into the field when the screen opens; null until it is loaded. */
    val viewModelName: String? get() = draftName

    /**
     * Validates the typed [name] and keeps it, trimmed, as [hubName]. The rules are the hub-name
     * text watcher's: at most 25 characters and none of '@', '.', ','; failing both gives INVALID,
     * a blank name INVALID_EMPTY.
     */
    fun onNameChanged(name: String) {
        val trimmed = name.trim()
        hubName = trimmed
        if (trimmed.isEmpty()) {
            saveState.value = EditHubNameState.INVALID_EMPTY
            return
        }
        // Length is checked on the trimmed name and characters on the untrimmed input, as the text watcher does.
        val isLengthValid = trimmed.length <= 25
        val hasValidCharacters = !Pattern.compile("[@.,]").matcher(name).find()
        saveState.value = when {
            isLengthValid && hasValidCharacters -> EditHubNameState.VALID
            !isLengthValid && !hasValidCharacters -> EditHubNameState.INVALID
            !hasValidCharacters -> EditHubNameState.INVALID_CHARACTERS
            else -> EditHubNameState.INVALID_TOO_LONG
        }
    }

    /** Submits the field's text: validates it as [onNameChanged] does, then saves through [saveHubName]. */
    fun onSubmit(name: String) {
        onNameChanged(name)
        saveHubName()
    }

    /**
     * Saves [hubName] on the active hub when the name is valid, otherwise the default
     * hub name. Does nothing without an active connection.
     */
    fun saveHubName() {
        // Without an active connection this returns before posting any save state, so saveState
        // keeps its previous value.
        val activeConnection = homeRepository.getActiveConnection() ?: return

        // The default name is used when hubName is null or when saveState is not VALID. For
        // example, "Kitchen" with state VALID saves "Kitchen", but "Kitchen" with any other state
        // saves the default name.
        val finalHubName = if (hubName == null) {
            resources.getString(R.string.settings_hub_name_default)
        } else {
            if (saveState.value == EditHubNameState.VALID) hubName else null
        } ?: resources.getString(R.string.settings_hub_name_default)

        // The save runs on the IO dispatcher. The job reports through postValue, which may be
        // called off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            SaveHubNameJob(this@EditHubNameViewModel, finalHubName, activeConnection)()
        }
    }
}
