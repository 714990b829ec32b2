@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch3

import androidx.camera.core.CameraX as CameraRuntime
import androidx.camera.core.DynamicRange as DynamicRangeInfo
import androidx.camera.core.SafeCloseImageReaderProxy as ImageReaderWrapper
import camera.InitTask
import androidx.camera.core.SurfaceRequest as SurfaceRequestHandle

import androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener as ImageAvailableListener
import androidx.camera.core.impl.ImageReaderProxy as ImageReaderSource
import androidx.camera.core.impl.SessionConfig.Builder as SessionConfigBuilder
import androidx.camera.core.impl.TagBundle

import androidx.camera.core.Logger as CameraLog

import render.CompletionConsumer
import androidx.camera.core.processing.DefaultSurfaceProcessor as GlRendererExecutor

import androidx.camera.core.impl.utils.executor.CameraXExecutors as ExecutorProvider

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as FutureResolver

import androidx.camera.core.MetadataImageReader as QueuedImageReader

import video.StreamUpdateCallback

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

import upload.DeferredTask
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader as EventUploader

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason as DropReason

import com.google.firebase.components.Component as ComponentSpec
import com.google.firebase.components.ComponentFactory as InstanceFactory

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection as GuardedSection

import com.google.firebase.platforminfo.LibraryVersion as VersionEntry

import common.AsyncFunctionAdapter
import common.TaskRunnable

import adapters.CaseFunction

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
  FutureResolver<Any?>,
  ImageAvailableListener,
  TaskContinuation<Any?, Any>,
  TaskCompleteListener<Any?>,
  HttpLoggingInterceptor.Logger,
  InstanceFactory<Any?>,
  ListenerSet.Event<Any>,
  ListenerSet.IterationFinishedEvent<Any>,
  DefaultTrackSelector.TrackInfo.Factory,
  GuardedSection<Any?>
{
    override operator fun invoke(p: Any) {
            // Each listed caseId passes the stored event time and payload to a different collector
            // method. Any other id falls through to the VideoSize branch, so a mismatched
            // secondary fails with ClassCastException.
            when(this.caseId) {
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
                18 -> {
                    (p as AnalyticsListener).onCues(this.primary as AnalyticsListener.EventTime, this.secondary as List<Cue>)
                }
                19 -> {
                    (p as AnalyticsListener).onTracksChanged(this.primary as AnalyticsListener.EventTime, this.secondary as Tracks)
                }
                20 -> {
                    (p as AnalyticsListener).onDeviceInfoChanged(this.primary as AnalyticsListener.EventTime, this.secondary as DeviceInfo)
                }
                21 -> {
                    (p as AnalyticsListener).onMetadata(this.primary as AnalyticsListener.EventTime, this.secondary as Metadata)
                }
                else -> {
                    (p as AnalyticsListener).onVideoSizeChanged(this.primary as AnalyticsListener.EventTime, this.secondary as VideoSize)
                    (this.secondary as VideoSize).let { (p as AnalyticsListener).onVideoSizeChanged(this.primary as AnalyticsListener.EventTime, it.width, it.height, it.unappliedRotationDegrees, it.pixelWidthHeightRatio) }
                }
            }
        }
    // This overload runs the same call for every caseId.
    override operator fun invoke(p: Any, p1: FlagSet) {
        (p as AnalyticsListener).onEvents(this.secondary as Player, AnalyticsListener.Events(p1, (this.primary as DefaultAnalyticsCollector).eventTimes))
    }
    // The incoming source is ignored. The stored reader is passed on to the stored listener
    // instead.
    override fun onImageAvailable(p: ImageReaderSource) {
        when(this.caseId) {
            2 -> {
                (this.secondary as ImageAvailableListener).onImageAvailable(this.primary as ImageReaderWrapper)
            }
            else -> {
                (this.secondary as ImageAvailableListener).onImageAvailable(this.primary as QueuedImageReader)
            }
        }
    }
    // Case 11 builds a VersionEntry keyed by primary. Every other id resolves the component
    // through its factory.
    override fun create(p: DependencyContainer): Any? {
        when(this.caseId) {
            11 -> {
                val context = p.get(Context::class.java) as Context
                val str3: String
                val str: String
                val str2: String
                val kind = (this.secondary as com.google.android.exoplayer2.audio.a_2).A
                // Kind 21 gives targetSdkVersion, 22 gives minSdkVersion, 23 gives a form-factor
                // word, and any other kind gives the installer package. Each of these becomes ""
                // when its source is missing.
                if (kind != 21) {
                    if (kind != 22) {
                        if (kind != 23) {
                            val installerPackageName: String? = context.getPackageManager().getInstallerPackageName(context.getPackageName())
                            if (installerPackageName != null) {
                                str = FirebaseCommonRegistrar.safeValue(installerPackageName)
                            }
                            else {
                                // A null installer means none is recorded, so the entry value is
                                // empty rather than null.
                                str = ""
                            }
                            str2 = str
                        }
                        else {
                            // The first matching feature wins. A device reporting both television
                            // and watch features yields "tv". A device with none of the four
                            // yields "".
                            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                                str3 = "tv"
                            }
                            else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                str3 = "watch"
                            }
                            else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                str3 = "auto"
                            }
                            else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                str3 = "embedded"
                            }
                            else {
                                str3 = ""
                            }
                            str2 = str3
                        }
                    }
                    else {
                        val applicationInfo: ApplicationInfo? = context.getApplicationInfo()
                        if (applicationInfo != null) {
                            str2 = applicationInfo.minSdkVersion.toString()
                        }
                        else {
                            str2 = ""
                        }
                    }
                }
                else {
                    val applicationInfo: ApplicationInfo? = context.getApplicationInfo()
                    if (applicationInfo != null) {
                        str2 = applicationInfo.targetSdkVersion.toString()
                    }
                    else {
                        str2 = ""
                    }
                }
                return VersionEntry.create(this.primary as String, str2)
            }
            else -> {
                val component = this.secondary as ComponentSpec<*>
                // The finally block ends the trace section even if the factory throws, so begin
                // and end calls stay paired on this thread.
                Trace.beginSection(this.primary as String)
                try {
                    return component.factory.create(p)
                }
                finally {
                    Trace.endSection()
                }
            }
        }
    }
    // Case 23 passes an IntArray as the extra argument. Every other id passes a String.
    override fun create(p: Int, p1: TrackGroup, p2: IntArray): List<*> {
        return when(this.caseId) {
            23 -> {
                com.google.android.exoplayer2.trackselection.DefaultTrackSelector.VideoTrackInfo.createForTrackGroup(p,p1,this.primary as com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters,p2,(this.secondary as IntArray)[p])
            }
            else -> {
                com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TextTrackInfo.createForTrackGroup(p,p1,this.primary as com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters,p2,this.secondary as String)
            }
        }
    }
    override fun execute(): Any? {
        when(this.caseId) {
            28 -> {
                val store = (this.primary as EventUploader).eventStore as SqliteEventStore
                val iterable = this.secondary as Iterable<*>
                // When the iterable is empty, no statement is compiled or run.
                if (iterable.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + SqliteEventStore.toIdList(iterable as Iterable<PersistedEvent>)
                    store.getDb().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                val uploader = this.primary as EventUploader
                for (entry2 in (this.secondary as HashMap<*, *>).entries) {
                    // Each map value must be an Int. It is recorded as the dropped count for the
                    // event context in its key, always with the same reason.
                    val count = (entry2.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val eventContext = entry2.key as String
                    (uploader.clientHealthMetricsStore as SqliteEventStore).recordLogEventDropped(count, reason, eventContext)
                }
                return null
            }
        }
    }
    override fun attachCompleter(p: FutureCompleter<Any?>): Any {
        when(this.caseId) {
            1 -> {
                val runtime = this.primary as CameraRuntime
                // The timestamp is taken before the task is queued, and InitTask receives it.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val context = this.secondary as Context
                val executor = runtime.mCameraExecutor
                executor.execute(InitTask(runtime, context, executor, p, elapsedRealtime, 1))
                return "CameraX initInternal"
            }
            3 -> {
                (this.secondary as AtomicReference<Any?>).set(p)
                return ("SurfaceRequest-surface-recreation(" + (this.primary as SurfaceRequestHandle).hashCode()) + ')'
            }
            5 -> {
                val renderer = this.primary as GlRendererExecutor
                renderer.executeSafely(TaskRunnable(renderer, this.secondary as DynamicRangeInfo, p, 4), DeferredTask(1))
                return "Init GlRenderer"
            }
            6 -> {
                val provider = this.primary as CameraProviderImpl
                val runtime = this.secondary as CameraRuntime
                // The chain is built and its listener attached while holding provider.lock, so
                // concurrent callers register one at a time.
                synchronized(provider.lock) {
                    val chain = FutureChain.from(ImmediateFuture.NULL_FUTURE)
                    val function = CaseFunction(runtime, 28)
                    val transformed = FutureOps.transformAsync(chain, AsyncFunctionAdapter(function, 18), ExecutorProvider.directExecutor())
                    val callback = H1_2(17, p, runtime)
                    val executor = ExecutorProvider.directExecutor()
                    transformed.addListener(CallbackListener(transformed, callback), executor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            7 -> {
                // The completer's hash is used both as the tag value and in the returned label. A
                // hash of 6699 is put as the tag and gives the label
                // "androidx.camera.video.VideoCapture.streamUpdate[0x1a2b]".
                val integer: Int = p.hashCode()
                val builder = this.secondary as SessionConfigBuilder
                (builder.mCaptureConfigBuilder.mMutableTagBundle as TagBundle).mTagMap.put("androidx.camera.video.VideoCapture.streamUpdate", integer)
                // This flag is shared by the callback and the cancel runnable.
                val cancelled = AtomicBoolean(false)
                val callback = StreamUpdateCallback(cancelled, p, builder)
                // The cancel hook is registered before the callback is added to the capture
                // builder.
                p.addCancellationListener(TaskRunnable(cancelled, builder, callback, 9), ExecutorProvider.directExecutor())
                builder.mCaptureConfigBuilder.addCameraCaptureCallback(callback)
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", p.hashCode())
            }
            26 -> {
                val holder = this.primary as PendingHolder<Any?>
                // Any earlier pending completer is cancelled before it is replaced, so the holder
                // never keeps two at once and the old one is still resolved.
                val bVar = holder.mCompleterAndValue
                if (bVar != null) {
                    (bVar.first as FutureCompleter<*>).setCancelled()
                }
                val value = this.secondary
                holder.mCompleterAndValue = PendingValue(p as FutureCompleter<Void>, value)
                // A null value gives the label "PendingValue null".
                return "PendingValue " + value
            }
            else -> {
                // The surface goes straight to the preview's current request. The consumer
                // receives the result on the direct executor.
                val preview = this.primary as TextureViewPreview
                CameraLog.d("TextureViewImpl","Surface set on Preview.")
                val request = preview.mSurfaceRequest
                val executor = ExecutorProvider.directExecutor()
                val consumer = CompletionConsumer(p, 3)
                val surface = this.secondary as Surface
                request.provideSurface(surface, executor, consumer)
                return "provideSurface[request=" + preview.mSurfaceRequest + " surface=" + surface + "]"
            }
        }
    }
    override fun then(p: PendingTask<Any?>): Any {
        val requests = this.primary as PendingRequests
        val key = this.secondary as String
        // Removal locks the same requests object used as the monitor elsewhere. The task is
        // returned unchanged.
        synchronized(requests) {
            (requests.getTokenRequests as SimpleMap<String, *>).remove(key)
            return p
        }
    }
    override fun log(message: String) {
        // Nothing is logged unless the provider returns true.
        if ((this.primary as () -> Any?).invoke() as Boolean) {
            val tag = this.secondary as String
            // The tag is set on every tree before the forest logs, so each tree sees it for this
            // message.
            Timber.tag(tag).d(message)
        }
    }
    // The task argument is ignored. Only the stored intent is handled.
    override fun onComplete(p: PendingTask<Any?>) {
        (this.primary as IntentHandler).finishTask(this.secondary as Intent)
    }
}
