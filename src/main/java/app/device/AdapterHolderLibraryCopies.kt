// The library-copy members of AdapterHolder, kept for reference, not compiled (outside the build).
// They copy ML Kit, CameraX, Crashlytics, measurement, Material and core-view code under invented names; the libraries run their own.
package app.device

import accessibility.ViewCommand
import analytics.EventListener
import analyticsconnector.AnalyticsConnectorImpl
import app.ui2.BuiltOptions
import app.ui2.LineSettings
import app.ui2.LineType
import app.ui2.OptionsBuilder
import app.ui2.OptionsFactory
import barcode.BarcodeSource
import barcodedata.BarcodeData
import cameracontrol.CameraControllerBase
import crashreport.CrashController
import crashreport.CrashReportTask
import crashreport.TaskAwaiter
import encoder.ErrorReporter
import focus.CanceledException
import focus.FocusResult
import futures.ResultCallback
import options.OptionsSpec
import pager.PageListener
import pipeline.Stage
import pipeline.StageOptions
import platform.PlatformInfo
import settings.SettingsProvider
import support.Holder
import tasks.PendingTask
import viewcompat.ContentInfoSource

private class AdapterHolderLibraryCopies : NetworkCallback, ResultCallback, ViewCommand, OptionsFactory, EventListener, PageListener, BarcodeSource, ContentInfoSource {

  constructor(stage: Stage, options: StageOptions) {
    kind = 22
    value = stage
  }

  // The kind-6 branch of constructor(kind: Int)'s when (kind):
      6 -> PendingTask()

  /**
   * builder.data is copied before it is wrapped, so later changes to the builder do not show
   * through, and the wrapped map cannot be modified.
   */
  constructor(builder: OptionsBuilder) {
    kind = 7
    value = Collections.unmodifiableMap(HashMap(builder.data as HashMap<*, *>))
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

  override fun logEvent(bundle: Bundle) {
    (value as AnalyticsConnectorImpl).logEvent("clx", "_ae", bundle)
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
}
