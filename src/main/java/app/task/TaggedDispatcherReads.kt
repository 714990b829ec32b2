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

/**
 * The reorder-rooms screen's header (its compose view, third in ReorderRoomsFragment's binding), which takes the top
 * inset (TaggedDispatcher kind 12).
 */
internal val app.camera.compat.StyledResourceHolder.header: android.view.View
    get() = third as android.view.View

/** The reorder-rooms screen's room list (second in ReorderRoomsFragment's binding), which takes the bottom inset. */
internal val app.camera.compat.StyledResourceHolder.roomList: android.view.View
    get() = second as android.view.View

/** The factor a grid item's base size is multiplied by: the display's density (2.0 turns 16 into 32). */
internal fun android.util.DisplayMetrics.scale(): Float = density

/**
 * Any function value: the promotion opener TaggedDispatcher's one-argument constructor keeps as its target (the
 * lowered code casts it to a shrunk function base class, kotlin.jvm.internal.m, which no name here can stand for).
 */
typealias FunctionValue = Function<*>

/**
 * The add-devices flow's frame view model (the activity's own DevicesAddFlowViewModel: the same instance as its
 * viewModels() delegate), which takes the window's top inset (TaggedDispatcher kind 2).
 */
internal val com.selravik.system2.legacy_app.screens.dashboard.devices.add.DevicesAddActivity.viewModelLazy:
    Lazy<onboarding.DevicesAddFlowViewModel>
    get() = lazy { ViewModelProvider(this)[onboarding.DevicesAddFlowViewModel::class.java] }
