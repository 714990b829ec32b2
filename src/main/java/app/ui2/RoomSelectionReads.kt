package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.selravik.system2.data.model.dto.room.RoomDTO

/*
 * The device setup's room picker (RoomSelectionView.RoomSelectionScreen) reads the onboarding DeviceListViewModel's
 * LiveData as Compose state: its devices (the home's rooms) as the rooms to pick from, its status as the room picked.
 */

/** [liveData]'s value, null until it holds one, observed while the composition's lifecycle owner is started. */
@Composable
private fun <T : Any> observedValue(liveData: LiveData<T>): State<T?> {
    val owner = LocalLifecycleOwner.current
    val state = remember(liveData) { mutableStateOf<T?>(liveData.value) }
    DisposableEffect(liveData, owner) {
        val observer = Observer<T> { state.value = it }
        liveData.observe(owner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}

/** The home's rooms the step offers, [initial] until they are known. */
@Composable
fun MutableLiveData<List<RoomDTO>>.collectAsState(initial: List<RoomDTO>): State<List<RoomDTO>> {
    val rooms = observedValue(this)
    return remember(rooms) { derivedStateOf { rooms.value ?: initial } }
}

/** The room the status names as picked (null while it holds no room). */
@Composable
fun MutableLiveData<Any>.collectAsState(initial: RoomDTO?): State<RoomDTO?> {
    val status = observedValue(this)
    return remember(status) { derivedStateOf { status.value as? RoomDTO ?: initial } }
}
