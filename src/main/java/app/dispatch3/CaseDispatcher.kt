/*
 * Implements several unrelated callback interfaces with one class: the constructor stores a case
 * number and two untyped payloads, and each callback casts those payloads to the types it expects
 * and forwards to them. Analytics events go to ExoPlayer listeners, image arrivals go to a
 * downstream reader listener, component creation is traced, and transport-store work runs inside a
 * guarded section. Task results clear a pending request or finish an intent's work, and HTTP log
 * lines go to Timber. A payload of the wrong type fails with ClassCastException at the cast, and
 * no state changes after construction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch3

import androidx.camera.core.CameraX as CameraRuntime
import androidx.camera.core.DynamicRange as DynamicRangeInfo
import androidx.camera.core.SafeCloseImageReaderProxy as ImageReaderWrapper
import androidx.camera.core.SurfaceRequest as SurfaceRequestHandle

import androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener as ImageAvailableListener
import androidx.camera.core.impl.ImageReaderProxy as ImageReaderSource
import androidx.camera.core.impl.SessionConfig.Builder as SessionConfigBuilder
import androidx.camera.core.impl.TagBundle

import androidx.camera.core.Logger as CameraLog

import androidx.camera.core.processing.DefaultSurfaceProcessor as GlRendererExecutor

import androidx.camera.core.impl.utils.executor.CameraXExecutors as ExecutorProvider

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as FutureResolver

import androidx.camera.core.MetadataImageReader as QueuedImageReader


import com.google.firebase.messaging.EnhancedIntentService as IntentHandler
import com.google.firebase.messaging.RequestDeduplicator as PendingRequests

import androidx.camera.view.PendingValue as PendingHolder

import com.google.android.gms.tasks.Task as PendingTask
import com.google.android.gms.tasks.OnCompleteListener as TaskCompleteListener
import com.google.android.gms.tasks.Continuation as TaskContinuation

import com.google.firebase.components.ComponentContainer as DependencyContainer

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.SystemClock
import android.os.Trace
import android.view.Surface

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.internal.measurement.H1_2
import com.google.firebase.FirebaseCommonRegistrar

import androidx.camera.view.TextureViewImplementation as TextureViewPreview

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore as SqliteEventStore
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader as EventUploader

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason as DropReason

import com.google.firebase.components.Component as ComponentSpec
import com.google.firebase.components.ComponentFactory as InstanceFactory

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection as GuardedSection

import com.google.firebase.platforminfo.LibraryVersion as VersionEntry



import androidx.camera.core.impl.utils.futures.Futures.CallbackListener
import androidx.camera.core.impl.utils.futures.FutureChain
import androidx.camera.core.impl.utils.futures.Futures as FutureOps
import androidx.camera.core.impl.utils.futures.ImmediateFuture.ImmediateSuccessfulFuture as ImmediateFuture

import androidx.camera.lifecycle.LifecycleCameraProviderImpl as CameraProviderImpl

import androidx.core.util.Pair as PendingValue

import androidx.collection.SimpleArrayMap as SimpleMap


import timber.log.Timber

import okhttp3.logging.HttpLoggingInterceptor

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback implementation; [caseId] selects which behaviour each interface method runs.
 */
class CaseDispatcher(
  val caseId: Int,
  val primary: Any?,
  val secondary: Any?
) :
  ImageAvailableListener,
  TaskContinuation<Any?, Any>,
  TaskCompleteListener<Any?>,
  HttpLoggingInterceptor.Logger,
  InstanceFactory<Any?>,
  ListenerSet.Event<Any>,
  ListenerSet.IterationFinishedEvent<Any>,
  GuardedSection<Any?>
{
    /**
     * Passes one analytics event to listener p, with caseId choosing the callback, primary as the
     * EventTime and secondary as the payload. Any unlisted caseId, for example 14, falls to the
     * final branch, which expects a VideoSize and calls both the object overload and the width,
     * height, rotation and ratio overload.
     */
    override operator fun invoke(p: Any) {
            when(this.caseId) {
                // For example, caseId 12 with an AudioAttributes payload calls
                // onAudioAttributesChanged.
                12 -> {
                    (p as AnalyticsListener).onAudioAttributesChanged(this.primary as AnalyticsListener.EventTime, this.secondary as AudioAttributes)
                }
                13 -> {
                    (p as AnalyticsListener).onPlaybackParametersChanged(this.primary as AnalyticsListener.EventTime, this.secondary as PlaybackParameters)
                }
                15 -> {
                    (p as AnalyticsListener).onCues(this.primary as AnalyticsListener.EventTime, this.secondary as CueGroup)
                }
                16 -> {
                    (p as AnalyticsListener).onAvailableCommandsChanged(this.primary as AnalyticsListener.EventTime, this.secondary as Player.Commands)
                }
                17 -> {
                    (p as AnalyticsListener).onTrackSelectionParametersChanged(this.primary as AnalyticsListener.EventTime, this.secondary as TrackSelectionParameters)
                }
                // Has the same callback name as case 15, but the payload is cast to List<Cue>, so
                // the list overload runs instead of the CueGroup one.
                18 -> {
                    (p as AnalyticsListener).onCues(this.primary as AnalyticsListener.EventTime, this.secondary as List<Cue>)
                }
                19 -> {
                    (p as AnalyticsListener).onTracksChanged(this.primary as AnalyticsListener.EventTime, this.secondary as Tracks)
                }
                20 -> {
                    (p as AnalyticsListener).onDeviceInfoChanged(this.primary as AnalyticsListener.EventTime, this.secondary as DeviceInfo)
                }
                // Metadata events arrive here; like every case above, a payload of another type
                // fails at the cast before the listener runs.
                21 -> {
                    (p as AnalyticsListener).onMetadata(this.primary as AnalyticsListener.EventTime, this.secondary as Metadata)
                }
                else -> {
                    (p as AnalyticsListener).onVideoSizeChanged(this.primary as AnalyticsListener.EventTime, this.secondary as VideoSize)
                    (this.secondary as VideoSize).let { (p as AnalyticsListener).onVideoSizeChanged(this.primary as AnalyticsListener.EventTime, it.width, it.height, it.unappliedRotationDegrees, it.pixelWidthHeightRatio) }
                }
            }
        }
    /**
     * Runs once per listener after a batch of events, wrapping the batch's flags with the
     * collector's stored eventTimes so that p sees every event fired in that iteration together;
     * secondary supplies the Player.
     */
    override operator fun invoke(p: Any, p1: FlagSet) {
        (p as AnalyticsListener).onEvents(this.secondary as Player, AnalyticsListener.Events(p1, (this.primary as DefaultAnalyticsCollector).eventTimes))
    }
    /**
     * Ignores p, the reader that fired, and reports primary to the secondary listener instead, so
     * the downstream code sees the wrapping reader rather than the underlying one.
     */
    override fun onImageAvailable(p: ImageReaderSource) {
        when(this.caseId) {
            // Case 2 treats primary as a SafeCloseImageReaderProxy, and every other caseId treats
            // it as a MetadataImageReader.
            2 -> {
                (this.secondary as ImageAvailableListener).onImageAvailable(this.primary as ImageReaderWrapper)
            }
            else -> {
                (this.secondary as ImageAvailableListener).onImageAvailable(this.primary as QueuedImageReader)
            }
        }
    }
    /**
     * Creates a component instance through its own factory, wrapped in a system trace section
     * named by primary so that creation time shows up in traces.
     */
    override fun create(p: DependencyContainer): Any? {
        // Every caseId takes the single else branch.
        when(this.caseId) {
            else -> {
                val component = this.secondary as ComponentSpec<*>
                Trace.beginSection(this.primary as String)
                try {
                    return component.factory.create(p)
                }
                finally {
                    // Ends the section in finally so begin and end stay paired on this thread even
                    // when the factory throws.
                    Trace.endSection()
                }
            }
        }
    }
    /**
     * Runs as the body of a guarded section. Case 28 deletes persisted events, and any other case
     * records dropped-event counts.
     */
    override fun execute(): Any? {
        when(this.caseId) {
            28 -> {
                val store = (this.primary as EventUploader).eventStore as SqliteEventStore
                val iterable = this.secondary as Iterable<*>
                // An empty iterable is skipped, so no DELETE statement runs without ids.
                if (iterable.iterator().hasNext()) {
                    // The id list is joined into the SQL text by concatenation rather than bound
                    // as parameters.
                    val statement = "DELETE FROM events WHERE _id in " + SqliteEventStore.toIdList(iterable as Iterable<PersistedEvent>)
                    // Runs the statement straight on the store's database, and the result is
                    // discarded.
                    store.getDb().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                // In secondary, the keys are event-context names and the values are drop counts.
                val uploader = this.primary as EventUploader
                for (entry2 in (this.secondary as HashMap<*, *>).entries) {
                    // Widens each Int count to the Long that recordLogEventDropped takes; for
                    // example, the entry "ctx" mapped to 3 records 3 drops for "ctx".
                    val count = (entry2.value as Int).toLong()
                    // Every entry is recorded under the same drop reason.
                    val reason = DropReason.INVALID_PAYLOD
                    val eventContext = entry2.key as String
                    (uploader.clientHealthMetricsStore as SqliteEventStore).recordLogEventDropped(count, reason, eventContext)
                }
                return null
            }
        }
    }
    /**
     * After the token task finishes, this continuation removes key from the map of in-flight
     * requests and returns the same task, so the chain's result is unchanged.
     */
    override fun then(p: PendingTask<Any?>): Any {
        val requests = this.primary as PendingRequests
        val key = this.secondary as String
        // SimpleArrayMap is not synchronized, so the removal holds the monitor of the requests
        // object.
        synchronized(requests) {
            (requests.getTokenRequests as SimpleMap<String, *>).remove(key)
            return p
        }
    }
    /**
     * primary is a no-argument function that is evaluated for every message, so debug output can
     * be switched on or off while running; the message goes to Timber at debug level under tag
     * secondary.
     */
    override fun log(message: String) {
        if ((this.primary as () -> Any?).invoke() as Boolean) {
            val tag = this.secondary as String
            Timber.tag(tag).d(message)
        }
    }
    /**
     * Runs on any completion, whether success or failure, and tells the handler that the work for
     * this intent is finished.
     */
    override fun onComplete(p: PendingTask<Any?>) {
        (this.primary as IntentHandler).finishTask(this.secondary as Intent)
    }
}
