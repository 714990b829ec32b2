package app.task

import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.util.ArrayMap
import android.util.Log
import android.util.Rational
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.P_2
import androidx.lifecycle.MutableLiveData
import callbacks.CallbackDispatcher
import app.core2.ConstraintLinker
import callbacks.SessionFutureCallback
import camera.CaptureRequestBuilder
import app.ota.OtaException
import camera.SettingsException
import camera.SettingsParserResult
import camera.SettingsPayload
import androidx.camera.core.SurfaceRequest
import camera2.CaptureCallback
import camera2.CropRegionProvider
import app.device.DeviceUtils2
import camera2.FocusController
import camera2.ListenerOwner
import camera2.MeteringCallback
import camera2.TimeoutTask
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import common.CallableTask
import common.SystemTime
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter
import concurrent.RequestListener
import core.BaseSessionConfigBuilder
import core.ButtonSizes
import core.CaptureCallbackBase
import androidx.camera.camera2.interop.CaptureRequestOptions
import core.OptionHolder
import core.PriorityLevel
import core.SessionConfigBuilder
import core.StateObserver
import core.StateValue
import core.Timebase
import emoji.FontMetadataLoader
import emoji.LoaderCallback
import encoder.CallbackRunnable
import encoder.EncoderCallback
import encoder.EncoderTask
import encoder.MediaEncoder
import encoder.SessionHolder
import encoder.StateNotifier
import encoder.SurfaceHolderOwner
import encoder.SurfaceInput
import app.emoji.EmojiFontLoader
import app.future.FutureBase
import future.FutureListener
import app.future.SettableFuture
import futures.ActionCallable
import futures.Clock2
import futures.FutureListenerRunnable
import intents.IntentProcessor
import listeners.ActionRunner
import options.ActionWrapper
import preview.SurfaceHolderOwner2
import quirks.DeviceQuirks
import quirks.EncoderNotFlushableQuirk
import recorder.AppConfigurator
import androidx.compose.material3.ButtonColors
import app.core2.SceneHub
import recorder.SessionResolver
import recorder.SessionStarter
import recorder.SurfaceConfig
import recorder.VideoEncoderSession
import session.CaptureSessionHolder
import session.SurfaceOutputImpl
import state.ContainerBox
import app.device.SettingsParser
import state.StateKey
import tasks.ActionIcon
import tasks.PendingTask
import app.ui.compose5.ComposeUtils
import transition.StringBuilderUtils
import transition.StyledText
import transition.TransitionOperation
import app.ui2.ColorUtils
import app.ui2.ComposeComponents2
import app.ui2.ComposeUtils2
import app.ui2.DialogComposables
import app.ui2.EmojiComposables
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/** Runs one of several deferred actions, selected by [kind], on up to three captured values. */
class SwitchRunnable : Runnable {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: EncoderCallback?, kind: Int, second: String?, third: Throwable?) {
        // This constructor always selects the branch that reports an encode error to [first],
        // built from the message in [second] and the cause in [third].
        this.kind = 12
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Types are not checked here. A value that does not match what the chosen kind casts to fails
     * with ClassCastException only when run() executes.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun run() {
        when (kind) {
            2 -> {
                val emojiFontLoader = first as EmojiFontLoader
                val colorUtils = second as ColorUtils
                val threadPoolExecutor = third as ThreadPoolExecutor
                try {
                    // A missing font provider is thrown and handled like any other failure in the
                    // catch below.
                    val result = EmojiComposables.createConfig(emojiFontLoader.context) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = result.metadataLoader as FontMetadataLoader
                    // The executor is assigned under the loader's lock before load() starts, so
                    // loading uses this pool.
                    synchronized(loader.lock) {
                        loader.executor = threadPoolExecutor
                    }
                    result.metadataLoader.load(LoaderCallback(colorUtils, threadPoolExecutor))
                } catch (th: Throwable) {
                    // On failure the caller is notified and the pool is shut down. On success the
                    // pool stays running for the loader.
                    colorUtils.onFailed(th)
                    threadPoolExecutor.shutdown()
                }
            }
            3 -> {
                if ((first as SettingsParser).active) {
                    (second as Runnable).run()
                } else {
                    (third as Runnable).run()
                }
            }
            4 -> {
                val settingsPayload = second as SettingsPayload?
                val future = third as FutureCompleter<Any?>
                val settingsParser = first as SettingsParser
                try {
                    settingsParser.target.update(settingsPayload)
                    // Only RuntimeException is routed into the future. An Error propagates and
                    // leaves the future incomplete.
                    future.set(null)
                } catch (e: RuntimeException) {
                    future.setException(e)
                }
            }
            5 -> {
                (first as ContainerBox).handle(second as StateKey?, third as Map.Entry<*, *>?)
            }
            12 -> {
                (first as EncoderCallback).onEncodeError(OtaException(second as String?, third as Throwable?))
            }
            else -> {
                // Every kind outside 0 to 24 lands here.
                val holder = first as CaptureSessionHolder
                SurfaceOutputImpl.notifySurfacePrepared(holder.callback, second as CameraCaptureSession?, third as Surface?)
            }
        }
    }
}
