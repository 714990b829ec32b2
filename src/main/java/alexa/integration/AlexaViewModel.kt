package alexa.integration

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppConfigurator
import app.camera.compat.ViewHelper
import app.core.ApiClient
import app.core.Repository
import app.device.DeviceActionHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class AlexaViewModel(
    val repository: Repository,
    val config: DeviceActionHandler,
    val alexaService: ApiClient,
    val documentsService: ApiClient,
    val store: ViewHelper,
    val regionSource: AppConfigurator
) : ViewModel() {

    /**
     * Holds AlexaStatus.INITIAL until a job emits a new state.
     */
    val stateFlow: MutableStateFlow<IntegrationState> = MutableStateFlow(AlexaStatus.INITIAL)
    val liveEvents: MutableLiveData<Any?> = MutableLiveData()
    var selectedCode: String? = null

    init {
        // Runs once for each view model instance, when it is created.
        viewModelScope.launch(block = AlexaLaunchJob(this))
    }

    suspend fun loadAlexaIntent(): Intent? {
        val result = Ref.ObjectRef<Intent?>()
        val launchJob = viewModelScope.launch(block = AlexaLoadIntentJob(this, result))
        // Joining first makes sure the job has finished before the ref is read. The result is null
        // if the job never set it.
        launchJob.join()
        return result.element
    }

    /**
     * Links the Alexa account with the code the account-linking page returned (AlexaProgressFragment,
     * IntegrationActivity's redirect); the result reaches [stateFlow] and clears [selectedCode].
     */
    suspend fun enableAlexa(code: String) = coroutineScope { EnableAlexaJob(this@AlexaViewModel, code)(this) }

    /** Back without a code: refreshes the integrations' status (the same job as on creation). */
    suspend fun fetchState() = coroutineScope { PollingCoroutine(this@AlexaViewModel)(this) }
}
