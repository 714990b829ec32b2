/*
 * Holds a room detail screen's state: LiveData fields for create, detail and list results, plus a
 * StateFlow for the delete/move request status. On construction it reads the room id from the
 * saved state. It then starts one collection of the room cache's observed rooms, handing each
 * value to an AppStateMapper built with this view model and that id. deleteRoomCoroutine uses its
 * deleteRepository and writes results through detailState.
 */
package app.rooms.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.flow.AppStateMapper
import app.device.flow.DeviceStateController
import app.core2.ConstraintLinker
import app.core2.SceneHub
import app.core2.TaggedHolder
import com.selravik.system2.legacy_app.screens.dashboard.rooms.DeleteRoomDialogMode
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RoomDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val roomCache: ConstraintLinker,
    val roomRepository: SceneHub,
    val analytics: DeviceStateController,
    val deleteRepository: TaggedHolder,
) : ViewModel() {
    /**
     * Handle to the rooms collection started in init, kept so a running collection can be
     * cancelled before another starts.
     */
    private var loadJob: Job? = null

    private val _roomDetailState = MutableLiveData<Any?>()

    val createState = MutableLiveData<Any?>()

    val detailState = MutableLiveData<Any?>()

    /**
     * The same LiveData instance as detailState, not a copy, so observers of either name see every
     * value.
     */
    val stateAlias = detailState

    val listState = MutableLiveData<Any?>()

    /**
     * Empty when the saved state has no roomId, because init applies orEmpty.
     */
    var roomId: String = ""

    /**
     * The status of the room's last delete/move request (StatusUpdater writes it, ResetOnErrorCollector puts it back
     * to unexecuted after an error); unexecuted until a request runs.
     */
    @JvmField
    val mutableResourceStatus = MutableStateFlow<ResourceStatus<*>>(ResourceStatus.UnExecuted<Unit>())

    init {
        val roomId = savedStateHandle.get<String>("roomId").orEmpty()
        this.roomId = roomId

        val mode = savedStateHandle.get<DeleteRoomDialogMode>("dialogMode")
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }
        loadJob = viewModelScope.launch {
            // The collection runs in viewModelScope, so it stops when the view model is cleared;
            // the mapper receives the local id read above.
            roomCache.observeRooms(forceRefresh = false).collect(AppStateMapper(21, this@RoomDetailViewModel, roomId))
        }
    }
}
