/*
 * Defers a piece of work behind the Runnable interface, choosing it by an integer kind and taking
 * its inputs from three untyped slots filled at construction. Only kind 2 has a body: it builds an
 * emoji font configuration, points its metadata loader at the supplied thread pool, and starts
 * loading with a callback. Any failure is reported to the ColorUtils value and the pool is shut
 * down. Any other kind makes run do nothing.
 */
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
import androidx.lifecycle.MutableLiveData
import app.core2.ConstraintLinker
import app.ota.OtaException
import androidx.camera.core.SurfaceRequest
import app.device.DeviceUtils2
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter
import androidx.camera.camera2.interop.CaptureRequestOptions
import emoji.FontMetadataLoader
import emoji.LoaderCallback
import app.emoji.EmojiFontLoader
import app.future.SettableFuture
import androidx.compose.material3.ButtonColors
import app.core2.SceneHub
import app.ui.compose5.ComposeUtils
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
    /**
     * Selects the branch in run; every value other than 2 matches no branch.
     */
    val kind: Int
    /**
     * The required type of each slot depends on kind; for kind 2 they are an EmojiFontLoader, a
     * ColorUtils and a ThreadPoolExecutor, in that order.
     */
    val first: Any?
    val second: Any?
    val third: Any?


    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun run() {
        when (kind) {
            2 -> {
                // These casts sit outside the try, so a wrong slot type throws ClassCastException
                // out of run instead of reaching onFailed.
                val emojiFontLoader = first as EmojiFontLoader
                val colorUtils = second as ColorUtils
                val threadPoolExecutor = third as ThreadPoolExecutor
                try {
                    // A null config is turned into an exception so it takes the same failure path
                    // as other errors.
                    val result = EmojiComposables.createConfig(emojiFontLoader.context) ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = result.metadataLoader as FontMetadataLoader
                    // The executor is assigned while holding the loader's lock, so code that
                    // synchronizes on that lock sees the new value.
                    synchronized(loader.lock) {
                        loader.executor = threadPoolExecutor
                    }
                    result.metadataLoader.load(LoaderCallback(colorUtils, threadPoolExecutor))
                } catch (th: Throwable) {
                    // Catching Throwable also covers the FontMetadataLoader cast and anything load
                    // throws synchronously; the pool is shut down only on this path and stays
                    // running on success.
                    colorUtils.onFailed(th)
                    threadPoolExecutor.shutdown()
                }
            }
        }
    }
}
