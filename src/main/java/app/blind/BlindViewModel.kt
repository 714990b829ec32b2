/*
 * Drives the blind-control screen. On creation it picks one device flow from the navigation ids
 * and hands each emission to DeviceListCollector. The level actions turn a 0–1 fraction into a
 * 0–100 integer, push it into a lazily built progress flow and record the fraction in uiState as
 * updatedBlindLevel. Results meant for the screen, such as dismiss or edit, leave through
 * sendEvent.
 */
package app.blind

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.blindflows.MappedFlow
import app.blindflows.RepositoryFlow
import app.cache.DeviceSummaryHelper
import app.device.command.DeviceCommandHandler
import app.device.command.DeviceSource
import app.deviceflows.KeyedFlow
import app.devices.edit2.DeviceListEvent2
import app.devices.edit2.DeviceListNone
import app.devices.edit2.GoToEdit
import app.devices.edit2.GroupEditState
import app.devices.edit2.SceneActions
import app.injection.ScreenActions as LazyFactory
import app.ui2.NumberUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import app.device.flow.DeviceFlowStage
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BlindViewModel(
    private val sessionRepo: DeviceCommandHandler,
    private val blindRepo: DeviceCommandHandler,
    private val roomRepo: DeviceCommandHandler,
    internal val router: DeviceSummaryHelper,
    internal val loader: DeviceSource,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<GroupEditState, DeviceListEvent2>(), SceneActions {

    override val uiState = MutableStateFlow(GroupEditState())
    override val state: StateFlow<GroupEditState> get() = uiState
    internal val blindId: String? = savedStateHandle["blind_id"]
    internal val roomId: String? = savedStateHandle["room_id"]

    /**
     * Created on first access by ScreenActions kind 18. setLevel casts it to
     * MutableStateFlow<Int>, so the factory must return that type or the cast throws.
     */
    private val progressFlow by lazy(LazyFactory(this, 18))

    init {
        viewModelScope.launch {
            // Branch order matters: blindId is tested first, so when both ids are present the room
            // id is ignored. Only the single-blind branch runs on Dispatchers.Default through
            // EmptyFlowHandler; the others take their context from configMapper.
            val devices: Flow<Any?> = when {
                blindId != null -> MappedFlow(
                    KeyedFlow(sessionRepo.repository.deviceFlow, blindId, 3)
                        .flowOn(EmptyFlowHandler(sessionRepo.dispatchers)),
                    1
                )

                roomId != null ->
                    KeyedFlow(blindRepo.repository.deviceFlow, roomId, 4)
                        .flowOn(blindRepo.configMapper(blindRepo.dispatchers))

                else ->
                    RepositoryFlow(roomRepo.repository.deviceFlow, 1)
                        .flowOn(roomRepo.configMapper(roomRepo.dispatchers))
            }
            // collectLatest cancels work on an older emission as soon as a newer one arrives.
            devices.collectLatest(DeviceListCollector(this@BlindViewModel))
        }
    }


    override fun setLevelOneThird() {
        setLevel(0.33f)
        // updatedBlindLevel keeps the requested fraction, not the integer percentage that setLevel
        // sends.
        uiState.update { it.copy(updatedBlindLevel = 0.33f) }
    }

    override fun setLevelTwoThirds() {
        setLevel(0.66f)
        uiState.update { it.copy(updatedBlindLevel = 0.66f) }
    }

    override fun openBlinds() {
        setLevel(1.0f)
        uiState.update { it.copy(updatedBlindLevel = 1f) }
    }

    override fun closeBlinds() {
        setLevel(0.0f)
        uiState.update { it.copy(updatedBlindLevel = 0f) }
    }

    override fun onDismiss() = sendEvent(DeviceListNone)

    /** Sends [event] to the screen (DeviceListCollector: DeviceListNone once loading ends with no devices). */
    fun dispatch(event: DeviceListEvent2) = sendEvent(event)

    override fun refresh() { /* no-op */ }

    override fun onEdit() {
        val state = currentState() as GroupEditState
        // With an empty blinds list no GoToEdit event is sent; only the first blind's id is used.
        val blind = state.blinds.firstOrNull() ?: return
        sendEvent(GoToEdit(blind.id))
    }

    /**
     * Sends each level [progress] takes to the blinds, at most one every 100 ms; a newer level
     * cancels a send still running (the level flow ScreenActions kind 18 hands in).
     */
    internal suspend fun observe(progress: Flow<Int>) {
        flow { progress.collect(DeviceFlowStage(this, 23)) }
            .collectLatest(SettingsPayload(this))
    }

    override fun setLevel(level: Float) {
        viewModelScope.launch {
            // Example: 0.33f scales to 33 before roundToRange limits it to 0..100. A StateFlow
            // drops a value equal to its current one, so repeating the same level triggers no new
            // send.
            val clamped = NumberUtils.roundToRange(level * 100, 0..100)
            (progressFlow as MutableStateFlow<Int>).emit(clamped)
        }
    }
}
