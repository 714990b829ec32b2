/*
 * Implements several listener interfaces in one class and routes each callback by the integer kind
 * to a handler held in target. Each method casts target to the type its kind expects, so a kind
 * and target must be paired to match the method that will be called. Room results either update a
 * list view model's state through a compare-and-set retry loop or forward to selection or
 * dismissal callbacks. Inset callbacks copy the top or bottom inset into view padding or into a
 * view model.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.task

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import app.actions.ActionCallback
import app.activityresult.ActivityResultData
import app.activityresult.ResultCallback
import app.collections.CollectionUtils
import app.common.RoomSelectionCallbacks
import app.dashboard.ViewStateLambda
import app.home2.SceneActionHandler
import app.insets.ApplyInsetsListener
import app.insets.WindowInsetsHolder
import app.layout.GridMetrics
import app.media.OrderComparator
import app.rooms.ui.RoomListViewModel
import app.tasks.SuccessListener
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.DevicesAddActivity
import com.selravik.system2.legacy_app.screens.dashboard.home.ReorderRoomsFragment
import com.selravik.system2.legacy_app.screens.dashboard.messagecenter.SelectRoomForDeviceFragment
import com.selravik.system2.legacy_app.screens.dashboard.rooms.EditRoomColorFragment
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import app.task.FunctionValue as m

// Shared callback implementation; [kind] selects which behaviour a callback runs.
class TaggedDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ApplyInsetsListener,
    ResultCallback, SuccessListener {

    /**
     * Stores the two-argument function with kind 20; openPromotion relies on target being this
     * function.
     */
    constructor(openScreen: Function2<String, Bundle?, *>) : this(openScreen as m, 20)


    /**
     * Kind 13 goes to ViewStateLambda and kinds 10 and 11 to ActionCallback; every other kind is
     * treated as SceneActionHandler.
     */
    override fun accept(value: Any?) {
        when (kind) {
            13 -> (target as ViewStateLambda).invoke(value)
            10, 11 -> (target as ActionCallback).invoke(value)
            else -> (target as SceneActionHandler).invoke(value)
        }
    }





    /**
     * Calls target with a fixed fragment class name as the first argument and the bundle, which
     * may be null, as the second.
     */
    fun openPromotion(promotionId: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        (target as Function2<String, Bundle?, Unit>)("com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment", promotionId)
    }





    override fun onRoomResult(data: Any?) {
        when (kind) {
            21 -> {
                val result = data as ActivityResultData
                // -1 is Activity.RESULT_OK; any other result code leaves the state unchanged.
                if (result.resultCode != -1) return
                // A missing extra, or one that is not a RoomDTO, also returns without changes.
                val room = result.data?.getSerializableExtra("EXTRAS_ROOM") as? RoomDTO ?: return
                val viewModel = (target as SelectRoomForDeviceFragment).viewModelLazy.value as RoomListViewModel
                val uiState = viewModel.uiState
                // Rebuilds from the latest state and publishes only if no other writer replaced it
                // in between; otherwise it rereads and tries again. Both selectedRoom and
                // initialRoom become the returned room, and the list is re-sorted with a
                // comparator given that room.
                do {
                    val current = uiState.value
                    val rooms = current.rooms
                    val updated = current.copy(
                        selectedRoom = room,
                        initialRoom = room,
                        rooms = CollectionUtils.sortedWith(rooms, OrderComparator(1, room, rooms))
                    )
                } while (!uiState.compareAndSet(current, updated))
            }
            else -> {
                // A null room calls onDismissed, otherwise onRoomSelected gets the room; a null
                // callback is skipped.
                val room = data as RoomDTO?
                if (room == null) {
                    val ref = target as RoomSelectionCallbacks
                    val onError = ref.onDismissed as Function0<*>?
                    onError?.invoke()
                } else {
                    val ref = target as RoomSelectionCallbacks
                    @Suppress("UNCHECKED_CAST")
                    val onSuccess = ref.onRoomSelected as Function1<RoomDTO, *>?
                    onSuccess?.invoke(room)
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsHolder): WindowInsetsHolder {
        when (kind) {
            // Only the top inset reaches the view model; the bottom is ignored.
            2 -> {
                val inset = insets.impl.getInsets(7)
                (target as DevicesAddActivity).viewModelLazy.value.onTopInsetChanged(inset.top)
            }
            12 -> {
                val inset = insets.impl.getInsets(7)
                val ref = target as ReorderRoomsFragment
                // Requires a non-null binding; the header takes the top inset and the list the
                // bottom inset, keeping their other paddings.
                val header: View = ref.binding!!.header
                header.setPadding(header.getPaddingLeft(), inset.top, header.getPaddingRight(), header.getPaddingBottom())
                val roomList: View = ref.binding!!.roomList
                roomList.setPadding(roomList.getPaddingLeft(), roomList.getPaddingTop(), roomList.getPaddingRight(), inset.bottom)
            }
            else -> {
                val inset = insets.impl.getInsets(7)
                val ref = target as EditRoomColorFragment
                val content: View = ref.binding!!.contentLayout
                content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), inset.bottom)
            }
        }
        // Insets are returned as received, so they are not consumed here.
        return insets
    }

    /**
     * For example, a scale of 2.0 and a baseSize of 24f give 48f.
     */
    fun calculateGridItemSize(baseSize: Float): Float {
        val ref = target as GridMetrics
        return ref.metrics.scale() * baseSize
    }
}
