package app.device

import accessibility.ViewCommand
import analytics.EventListener
import analyticsconnector.AnalyticsConnectorImpl
import app.ui2.BuiltOptions
import app.ui2.ComposeUtils2
import app.ui2.LineSettings
import app.ui2.LineType
import app.ui2.OptionsBuilder
import app.ui2.OptionsFactory
import appcontext.AppBinding
import barcode.BarcodeSource
import barcodedata.BarcodeData
import cameracontrol.CameraControllerBase
import crashreport.CrashController
import crashreport.CrashReportTask
import crashreport.TaskAwaiter
import data.DataRepository
import encoder.ErrorReporter
import featureflags.FeatureFlagRepository
import flowbuilder.BlockFlow
import focus.CanceledException
import focus.FocusResult
import futures.ResultCallback
import globaluser.GlobalUserFlowBlock
import globaluser.GlobalUserRepository
import options.OptionsSpec
import pager.PageListener
import pipeline.Stage
import pipeline.StageOptions
import platform.PlatformInfo
import repositories.RepositoryBundle
import roomedit.CreateEditRepository
import settings.SettingsProvider
import support.Holder
import tasks.PendingTask
import userflow.UserFlowBlock
import viewcompat.ContentInfoSource

import android.content.ClipData
import android.graphics.Point
import android.graphics.Rect
import android.media.MediaCodec
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.behavior.SwipeDismissBehavior
import com.selravik.system2.IkeaApplication
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.integration.UserRepository

import java.io.IOException
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.concurrent.TimeoutException

/**
 * kind selects this holder's role and decides what value must hold. Each method casts value to the
 * type its role expects, so calling it on a holder of another kind throws ClassCastException.
 */
open class AdapterHolder : NetworkCallback, ResultCallback, ViewCommand, OptionsFactory, EventListener, PageListener, BarcodeSource, ContentInfoSource {

  @JvmField val kind: Int
  @JvmField var value: Any? = null

  constructor(kind: Int, flag: Boolean) {
    this.kind = kind
  }

  constructor(value: Any?, kind: Int) {
    this.kind = kind
    this.value = value
  }

  constructor(stage: Stage, options: StageOptions) {
    kind = 22
    value = stage
  }

  constructor(repository: DataRepository) {
    kind = 3
    value = repository
  }

  constructor(userRepository: UserRepository) {
    kind = 18
    value = userRepository
  }

  /**
   * Kind 6 starts with a PendingTask, kind 26 with null, and every other kind with an empty
   * consent map.
   */
  constructor(kind: Int) {
    this.kind = kind
    value = when (kind) {
      6 -> PendingTask()
      26 -> null
      else -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
    }
  }

  constructor(createEditRepository: CreateEditRepository) {
    kind = 15
    value = createEditRepository
  }

  /**
   * builder.data is copied before it is wrapped, so later changes to the builder do not show
   * through, and the wrapped map cannot be modified.
   */
  constructor(builder: OptionsBuilder) {
    kind = 7
    value = Collections.unmodifiableMap(HashMap(builder.data as HashMap<*, *>))
  }

  /**
   * Copying into a fresh map means setStatus calls on this holder never change the caller's map.
   */
  constructor(map: EnumMap<ConsentType, ConsentSource>) {
    kind = 0
    val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
    value = copy
    copy.putAll(map)
  }

  constructor(featureFlagRepository: FeatureFlagRepository) {
    kind = 12
    value = featureFlagRepository
  }

  constructor(layout: ConstraintLayout, view: RecyclerView) {
    kind = 10
    value = view
  }

  constructor(globalUserRepository: GlobalUserRepository) {
    kind = 17
    value = globalUserRepository
  }

  constructor(info: ContentInfo) {
    kind = 28
    value = info
  }

  override fun getLabel(): String {
    return (value as BarcodeData).label
  }

  override fun getOrientation(): Int {
    return (value as BarcodeData).orientation
  }

  override fun getFormat(): Int {
    return (value as BarcodeData).format
  }

  @JvmName("fetchData")
  suspend fun fetchData(): Result<Any?> {
    return (value as DataRepository).fetchData()
  }

  @JvmName("fetchAll")
  suspend fun fetchAll(): Result<Any?> {
    return (value as DataRepository).fetchAll()
  }

  fun createRepositories(): RepositoryBundle {
    val appBinding = AppBinding(value as IkeaApplication, 0)
    return RepositoryBundle(
      ParamProvider(16),
      appBinding,
      ServiceProvider(16),
      DeviceProvider(16),
      SourceProvider(16),
      DeviceUtils2(16),
      ConfigProvider(17),
      ParamProvider(17),
      ServiceProvider(17),
      DeviceProvider(17)
    )
  }

  suspend fun saveRoom(room: RoomDTO) {
    val repository = value as CreateEditRepository
    val state = repository.currentState()
    // Nothing is emitted when there is no current state. Otherwise the existing state object is
    // changed and emitted again.
    if (state != null) {
      state.room = room
      repository.state.emit(state)
    }
  }

  override fun logEvent(bundle: Bundle) {
    (value as AnalyticsConnectorImpl).logEvent("clx", "_ae", bundle)
  }

  fun createFlow(): BlockFlow {
    when (kind) {
      17 -> {
        return BlockFlow(GlobalUserFlowBlock(value as GlobalUserRepository, null))
      }
      else -> {
        return BlockFlow(UserFlowBlock(this, null))
      }
    }
  }

  /**
   * Both -20 and 0 map to API, and any code not listed resets the type to UNSET.
   */
  fun setStatusFromCode(type: ConsentType, code: Int) {
    val value = (value as EnumMap<ConsentType, ConsentSource>)
    when (code) {
      -30 -> value[type] = ConsentSource.TCF
      -20 -> value[type] = ConsentSource.API
      -10 -> value[type] = ConsentSource.MANIFEST
      0 -> value[type] = ConsentSource.API
      30 -> value[type] = ConsentSource.INITIALIZATION
      else -> value[type] = ConsentSource.UNSET
    }
  }

  fun handleCrash(settingsProvider: SettingsProvider, thread: Thread, ex: Throwable) {
    val controller = value as CrashController
    // The controller's monitor is held while waiting, so a second crashing thread blocks until the
    // first report finishes or times out.
    synchronized(controller) {
      val message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.name
      if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
        Log.d("FirebaseCrashlytics", message, null)
      }
      val currentTimeMillis = System.currentTimeMillis()
      val task = controller.worker.submitTask(CrashReportTask(controller, currentTimeMillis, ex, thread, settingsProvider))
      try {
        // This waits on the calling thread. A timeout or any other failure is only logged, so the
        // handler still returns.
        TaskAwaiter.await(task)
      } catch (e: TimeoutException) {
        Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
      } catch (e: Exception) {
        Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
      }
    }
  }

  override fun onResult(result: Any?) {
    when (kind) {
      5 -> {
        result as Void?
      }
      else -> {
        val focusResult = result as FocusResult?
        if (focusResult != null) {
          // Success sets focus state 2 and failure sets 3. A null result leaves the state
          // unchanged.
          val isFocusSuccessful = focusResult.isFocusSuccessful
          ComposeUtils2.logDebug("CameraController", "Tap to focus onSuccess: $isFocusSuccessful")
          (value as CameraControllerBase).focusState.setState(if (isFocusSuccessful) 2 else 3)
        }
      }
    }
  }

  override fun onStateChanged(state: Int) {
  }

  override fun onCodeChanged(code: Int) {
  }

  override fun onError(error: Throwable) {
    when (kind) {
      5 -> {
        val box = value as ValueBox
        // Codec failures are reported with 1 and all other errors with 0.
        if (error is MediaCodec.CodecException) {
          (box.content as ErrorReporter).reportError(error.message, 1, error)
        } else {
          (box.content as ErrorReporter).reportError(error.message, 0, error)
        }
      }
      else -> {
        // A cancel caused by a newer focus action leaves the state untouched, so the newer
        // action's state is not overwritten. Any other error sets state 4.
        if (error is CanceledException) {
          ComposeUtils2.logDebug("CameraController", "Tap-to-focus is canceled by new action.")
        } else {
          if (ComposeUtils2.isLoggable(Log.DEBUG, "CameraController")) {
            Log.d("CameraController", "Tap to focus failed.", error)
          }
          (value as CameraControllerBase).focusState.setState(4)
        }
      }
    }
  }

  fun setStatus(type: ConsentType, source: ConsentSource) {
    (value as EnumMap<ConsentType, ConsentSource>)[type] = source
  }

  override fun reportFailure(appId: String, status: Int, error: IOException?, response: ByteArray, headers: Map<String, List<String>>) {
    (value as UploadController).handleResponse(appId, status, error, response, headers)
  }

  override fun buildConfig(): Holder {
    val builder = OptionsSpec()
    builder.lineType = (if (PlatformInfo.isSupported()) LineType.TYPE_THICK else LineType.TYPE_THIN)
    val optionsBuilder = OptionsBuilder()
    optionsBuilder.data = value as LineSettings
    builder.options = BuiltOptions(optionsBuilder)
    return Holder(builder, 0)
  }

  override fun swipeDismiss(child: View): Boolean {
    if ((value as SwipeDismissBehavior<*>).v(child)) {
      val isRtl = child.layoutDirection == View.LAYOUT_DIRECTION_RTL
      val direction: Int = (value as SwipeDismissBehavior<*>).d
      // Direction 0 is start-to-end, 1 is end-to-start.
      val isSwipeInLeftDirection: Boolean =
        direction == 0 && isRtl
                || direction == 1 && !isRtl

      // The view moves one full width toward the swipe side and is hidden. For example, width 300
      // in LTR with direction 1 gives an offset of -300.
      val swipeDirectionSign = if (isSwipeInLeftDirection) -1 else 1
      val offset: Int = swipeDirectionSign * child.width
      child.offsetLeftAndRight(offset)
      child.alpha = 0F
      return true
    }
    return false
  }

  override fun onProgress(position: Int, offset: Float) {
  }

  override fun getClip2(): ClipData {
    return (value as ContentInfo).clip
  }

  override fun getSource(): Int {
    return (value as ContentInfo).source
  }

  override fun getFlags2(): Int {
    return (value as ContentInfo).flags
  }

  override fun getTouchPoints(): Array<Point>? {
    return null
  }

  override fun getFocusArea(): Rect? {
    return null
  }

  override fun getContentInfo(): ContentInfo {
    return value as ContentInfo
  }

  override fun toString(): String {
    when (kind) {
      0 -> {
        // The output is "1" followed by one code character per ConsentType in declaration order,
        // and a type with no entry writes UNSET's code. parseStates reads this format back.
        return "1" + ConsentType.values()
          .map { (value as EnumMap<ConsentType, ConsentSource>)[it] ?: ConsentSource.UNSET }
          .fold(StringBuilder()) { acc, item -> acc.append(item.code) }
          .toString()
      }
      28 -> {
        return "ContentInfoCompat{" + value + "}"
      }
      else -> {
        return super.toString()
      }
    }
  }

  companion object {
    @JvmStatic
    fun parseStates(str: String): AdapterHolder {
      val states = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
      // The string must start with '1'. Anything else yields a holder with an empty consent map
      // through the kind 0 default.
      if (str.length >= ConsentType.values().size && str[0] == '1') {
        var index = 1
        for (type in ConsentType.values()) {
          val charType = str[index]
          // An unknown code character falls back to UNSET instead of failing.
          val status = ConsentSource.values().firstOrNull { it.code == charType } ?: ConsentSource.UNSET
          states[type] = status
          index++
        }
        return AdapterHolder(states)
      }
      return AdapterHolder(0)
    }
  }

}
