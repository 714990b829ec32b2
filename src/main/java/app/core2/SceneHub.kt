/*
 * Wraps a single payload object, and each method casts payload to the type it needs, so an
 * instance only serves the calls that match how it was built; other calls fail at the cast. A
 * payload holding a MutableStateFlow of store states is read by getCurrentState and advanced by
 * updateState. A CancellableContinuationImpl payload is finished by onFailure. The m payload from
 * the (m, EdgeTreatment) constructor supplies subtitles in toSceneCards, and checkReachable passes
 * the instance itself to ReachabilityCheck.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.core2

import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State as StoreState
import androidx.datastore.core.UnInitialized
import androidx.datastore.core.Data
import androidx.fragment.app.FragmentManager.LaunchedFragmentInfo as N_2
import androidx.fragment.app.FragmentManager as U_2
import U3.m
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase_Impl
import app.navigation.args.DeviceIconMapper
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.action.ActionTypeDTO
import com.selravik.system2.data.model.dto.scene.action.DeviceActionDTO
import com.selravik.system2.data.model.dto.scene.action.DeviceSetActionDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_core.model.Device
import java.io.File
import com.google.android.material.shape.EdgeTreatment
import java.io.FileWriter
import java.io.IOException
import java.net.InetAddress
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Stack
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import network.ReachabilityCheck
import org.json.JSONException
import org.json.JSONObject
import rooms.RoomsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CancellableContinuationImpl
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnFailureListener


class SceneHub :
    OnFailureListener {

  /**
   * Set once by the constructor: 29, 18 or 20 for the typed constructors, or the caller's value
   * for the general one; none of the methods here read it.
   */
  @JvmField
  val kind: Int

  @JvmField
  var payload: Any? = null

  @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
  fun getCurrentState(): StoreState<*> {
    // The cast fails unless payload is a MutableStateFlow whose current value is a store state.
    return (payload as MutableStateFlow<*>).value as StoreState<*>
  }

  /**
   * Moves the state flow to [value]. A [Final] state is kept, and a [Data] state is only
   * replaced by a state with a higher `version`.
   */
  @Suppress("EXPOSED_PARAMETER_TYPE")
  fun updateState(value: StoreState<*>) {
    @Suppress("UNCHECKED_CAST")
    val state = payload as MutableStateFlow<StoreState<*>>
    // The old value is re-read on every pass, so a retry after a concurrent write decides against
    // the newer state. Example: old is Data at version 3 and value is at version 5, but another
    // writer sets version 6 first; the compareAndSet fails, and on the next pass 5 > 6 is false,
    // so version 6 is kept.
    while (true) {
      val old = state.value
      val next = when {
        // A ReadException state or the initial UnInitialized is always replaced by the new value.
        old is ReadException<*> || old == UnInitialized -> value
        // Equal `version` keeps the old state, so an update is only accepted if its `version` grows.
        old is Data<*> -> if (value.version > old.version) value else old
        // A Final state is final; no later update replaces it.
        old is Final<*> -> old
        else -> throw NoWhenBranchMatchedException()
      }
      // When next is the old value itself, the call still succeeds and the loop ends with nothing
      // changed.
      if (state.compareAndSet(old, next)) {
        return
      }
    }
  }

  constructor(
    o: Any?,
    i1: Int,
  ) {
    this.kind = i1
    this.payload = o
  }

  constructor(runtime: Runtime) {
    this.kind = 29
    this.payload = runtime
  }

  constructor(roomsRepository: RoomsRepository) {
    this.kind = 18
    this.payload = roomsRepository
  }

  constructor(formatter: m, options: EdgeTreatment) {
    this.kind = 20
    this.payload = formatter
  }

  override fun onFailure(e1: Exception) {
    // The exception is not passed on; the waiting coroutine receives false instead.
    val continuation = payload as CancellableContinuationImpl<Boolean>
    // A continuation that was already resumed or cancelled must not be resumed again, so the
    // failure is then ignored.
    if (continuation.isActive && !continuation.isCompleted) {
      continuation.resumeWith(Result.success(false))
    }
  }

  /**
   * Builds one SceneCard per scene, in input order; a null device list matches no devices, so
   * every card gets empty device and color lists.
   */
  fun toSceneCards(scenes: List<SceneDTO>, devices: List<Device>?, showDetails: Boolean): ArrayList<SceneCard> {
    val offset = ZoneOffset.UTC
    // Both instants are taken as UTC epoch seconds, so the difference on the next lines is a plain
    // count of seconds.
    val now = LocalDateTime.now(offset).toEpochSecond(offset)
    val cards = ArrayList<SceneCard>(scenes.size)
    for (dto in scenes) {
      val secondsSinceTrigger = now - dto.lastTriggeredAt.toEpochSecond(ZoneOffset.UTC)
      // Only DEVICE_ID and DEVICE_SET actions add an id; every other action type is dropped.
      val actionIds = dto.actions.mapNotNull { action ->
        when (action.type) {
          ActionTypeDTO.DEVICE_ID -> (action as DeviceActionDTO).id
          ActionTypeDTO.DEVICE_SET -> (action as DeviceSetActionDTO).id
          else -> null
        }
      }
      val commandIds = dto.commands.map { it.id }
      // Command ids come first, then action ids, and duplicates are kept in both the array and the
      // device lookup.
      val ids = commandIds + actionIds
      val knownDevices = devices ?: emptyList()
      // Each id takes the first device whose own id or device-set id matches; ids with no match
      // are dropped, and a device matched by two ids appears twice.
      val sceneDevices = ids.mapNotNull { id ->
        knownDevices.firstOrNull { device -> device.id == id || device.deviceSet?.id == id }
      }
      val id = dto.id
      val icon = dto.info.icon
      val name = dto.info.name
      val subtitle = (payload as m).s(dto, showDetails)
      // The comparison is strict: with 120 allowed seconds, a trigger 100 s ago allows undo, and
      // one exactly 120 s ago does not.
      val undoAllowed = secondsSinceTrigger < dto.undoAllowedDurationSeconds
      val idArray = ids.toTypedArray()
      // One color per distinct room, in first-seen order; devices without a room share a single
      // entry whose color name is null.
      val roomColors = sceneDevices.map { it.room }.distinct().map { room ->
        DeviceIconMapper.colorResFromName(room?.color)
      }
      cards.add(SceneCard(id, icon, name, subtitle, undoAllowed, idArray, dto, sceneDevices, roomColors))
    }
    return cards
  }

  // Java's resume frame (app.network.monitor.ResultContinuation) re-enters it as ping.
  @JvmName("ping")
  suspend fun checkReachable(address: InetAddress): Result<Boolean> =
    coroutineScope(ReachabilityCheck(address, this, null) as suspend CoroutineScope.() -> Result<Boolean>)

}
