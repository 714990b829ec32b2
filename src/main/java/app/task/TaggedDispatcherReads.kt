package app.task

import androidx.lifecycle.ViewModelProvider
import app.rooms.ui.RoomListViewModel
import com.selravik.system2.legacy_app.screens.dashboard.messagecenter.SelectRoomForDeviceFragment

/**
 * The room list the fragment shows (its own fragment-scoped RoomListViewModel: the same instance as its
 * viewModels() delegate), for the room picker's result handler (TaggedDispatcher kind 21).
 */
internal val SelectRoomForDeviceFragment.viewModelLazy: Lazy<RoomListViewModel>
    get() = lazy { ViewModelProvider(this)[RoomListViewModel::class.java] }
