// The library-copy branches of DispatchTask (CameraX, WorkManager, transport, Firebase copies), kept for reference, not compiled.
// The libraries run their own classes, so these branches never ran in the app; only the app's kinds (4, 10, 11) stay in DispatchTask.
package app.dispatch.tasks

import async.ResultFuture
import camera.CameraSnapshot
import camera.ImageReference
import camera.SurfaceOutputEvent
import cameraimpl.DataObserver
import cameraimpl.DeferrableSurface
import cameraimpl.FixedValueSource
import cameraimpl.ObservableResult
import cameraimpl.ObserverWrapper
import cameraimpl.UpdateListener
import cameraimpl.ValidatingSessionBuilder
import common.TaskCompletion
import consumers.EventConsumer
import app.work.constraints.ConstraintController
import executors.SequentialExecutor
import foreground.ForegroundUpdater
import helpers.LiveDataObservable
import helpers.WorkId
import outputs.OutputListener
import priority.Priority
import processing.GlRenderer
import processing.ProcessedSurface
import processing.SurfaceReleaseCallback
import requests.PendingRequests
import requests.RequestCallback
import requests.RequestListener
import shared.TokenSource
import snapshots.StateSnapshot
import state.StateValue
import support.LogHelper
import transport.TransportRuntime
import video.CallbackRunnable
import video.VideoCaptureUseCase
import video.VideoEncoderSession
import video.VideoStateCallback
import workfutures.CancelledResult
import workfutures.SettableResult
import workimpl.WorkProcessor
import workimpl.WorkerRunner
import workresults.RetryResult

private class DispatchTaskLibraryCopies(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any?
) {
    fun run() {
        when(caseIndex) {
            0 -> {
                val uploader = target as ReportUploader
                try {
                    val transport = uploader.transport
                    val priority = Priority.HIGHEST
                    val transportContext = transport.context.withPriority(priority)
                    TransportRuntime.getInstance().uploader.upload(transportContext, 1)
                } catch (e : Exception) {
                    // Upload failures are ignored; the latch is released either way.
                }
                (argument as CountDownLatch).countDown()
            }
            1 -> {
                val snapshot = target as StateSnapshot
                (argument as UpdateListener).onUpdate(snapshot)
            }
            2 -> {
                (target as ImageReference).close()
                // The argument is optional; when it is null only the target is closed.
                val other = argument as ImageReference?
                if (other != null) {
                    other.close()
                }
            }
            3 -> {
                val snapshot = target as CameraSnapshot
                (argument as UpdateListener).onUpdate(snapshot)
            }
            5 -> {
                val observer = argument as DataObserver<Any?>
                val source = target as FixedValueSource
                try {
                    // Only ExecutionException and InterruptedException become onError; any other
                    // exception escapes to the executor.
                    observer.onNewData(source.future.value)
                } catch (e : ExecutionException) {
                    observer.onError(e)
                } catch (e : InterruptedException) {
                    observer.onError(e)
                }
            }
            6 -> {
                val deferrableSurface = target as DeferrableSurface
                val stackTrace = argument as String
                try {
                    // get() blocks until the surface terminates, and the used count is decremented
                    // only after a normal termination.
                    deferrableSurface.terminationFuture.get()
                    deferrableSurface.logCounts(DeferrableSurface.usedCount.decrementAndGet(), DeferrableSurface.totalCount.get(), "Surface terminated")
                } catch (e : Exception) {
                    // The failure is logged with the stack trace captured earlier, then rethrown
                    // with closed and useCount read under the lock so the two values are
                    // consistent.
                    LogHelper.error("DeferrableSurface", "Unexpected surface termination for $deferrableSurface\nStack Trace:\n$stackTrace")
                    synchronized(deferrableSurface.lock) {
                        val message = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            deferrableSurface, deferrableSurface.closed, deferrableSurface.useCount
                        )
                        throw IllegalArgumentException(message, e)
                    }
                }
            }
            7 -> ((target as LiveDataObservable<*>).liveData as MutableLiveData<*>).removeObserver(argument as ObserverWrapper<*>)
            8 -> {
                val result = ((target as LiveDataObservable<*>).liveData as MutableLiveData<*>).value as ObservableResult?
                val completer = argument as FutureCompleter<Any?>
                // A missing value fails the completer instead of completing it with null.
                if (result == null) {
                    completer.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.set(result.value)
                }
            }
            9 -> {
                val wrapper = target as ObserverWrapper<Any?>
                // Activity is checked at delivery time, so a value posted before the observer was
                // deactivated is dropped.
                if (wrapper.active.get()) {
                    val result = argument as ObservableResult
                    val value = result.value
                    wrapper.observer.onNewData(value)
                }
            }
            12 -> {
                val workId = argument as WorkId
                (target as WorkProcessor).onExecuted(workId, false)
            }
            13 -> {
                val runner = target as WorkerRunner
                val future = argument as SettableResult<*>
                // Cancellation of the runner's result future is passed on to the argument future.
                if (runner.resultFuture.value is CancelledResult) {
                    future.cancel(true)
                }
            }
            14 -> {
                val processor = target as SurfaceProcessor
                val output = argument as SurfaceOutput
                val executor = processor.glExecutor
                val listener = OutputListener(1, processor, output)
                // The listener is installed under the same lock that reads closeRequested, so a
                // close requested before registration is delivered here rather than lost.
                val closeRequested = synchronized(output.lock) {
                    output.eventExecutor = executor
                    output.eventListener = listener
                    output.closeRequested
                }
                if (closeRequested) {
                    output.notifyClose()
                }
                val surface = output.surface
                val renderer = processor.renderer
                renderer.checkInitialized(true)
                renderer.checkGlThread()
                val surfaces = renderer.outputSurfaceMap
                // An existing entry for the surface is kept; only an unseen surface gets the
                // placeholder.
                if (!surfaces.containsKey(surface)) {
                    surfaces.put(surface, GlRenderer.NO_OUTPUT_SURFACE)
                }
                processor.outputSurfaces.put(output, surface)
            }
            15 -> {
                val processor = target as SurfaceProcessor
                processor.inputSurfaceCount++
                val renderer = processor.renderer
                renderer.checkInitialized(true)
                renderer.checkGlThread()
                val texture = SurfaceTexture(renderer.textureName)
                val request = argument as SurfaceRequest
                val resolution = request.resolution
                // Buffers match the requested resolution, for example a 1920x1080 request gives
                // 1920x1080 buffers.
                texture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(texture)
                val releaseCallback = SurfaceReleaseCallback(processor, texture, surface)
                request.provideSurface(surface, processor.glExecutor, releaseCallback)
                // The frame listener is attached after the surface is handed over, and its
                // callbacks run on glHandler.
                texture.setOnFrameAvailableListener(processor, processor.glHandler)
            }
            16 -> {
                val output = target as SurfaceOutput
                ((argument as AtomicReference<*>).get() as EventConsumer<Any?>).accept(SurfaceOutputEvent(output))
            }
            17 -> {
                val listeners = target as List<*>
                val tracker = argument as ConstraintTracker<*>
                for (item in listeners) {
                    val controller = item as ConstraintController<Any?>
                    // currentState is read again for each controller, so controllers can see
                    // different values if the state changes during the loop.
                    val state = tracker.currentState
                    controller.currentValue = state
                    controller.updateCallback(controller.callback, state)
                }
            }
            18 -> {
                val updater = target as ForegroundUpdater
                val future = argument as SettableResult<Any?>
                // If the outer future was cancelled, the returned future is cancelled too and
                // foregroundInfoAsync is not called.
                if (updater.future.value !is CancelledResult) {
                    future.setFuture(updater.worker.foregroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }
            19 -> {
                val runnable = argument as Runnable
                (target as SequentialExecutor).execute(runnable)
            }
            20 -> {
                val videoCapture = target as VideoCaptureUseCase
                val surface = videoCapture.deferredSurface
                // Identity comparison: only a surface that is still the current one resets the
                // pipeline, and stale surfaces are ignored.
                if ((argument as ProcessedSurface) === surface) {
                    videoCapture.resetPipeline()
                }
            }
            21 -> {
                val callback = target as VideoStateCallback
                val builder = argument as ValidatingSessionBuilder
                (builder.captureConfig.callbacks as ArrayList<Any?>).remove(callback)
                builder.sessionCallbacks.remove(callback)
            }
            22 -> {
                val encoder = (target as VideoEncoderSession).encoder
                val surface = argument as Surface
                encoder.output.onSurfaceReady(surface)
            }
            23 -> {
                val completion = argument as TaskCompletion<Any?>
                val messaging = target as FirebaseMessaging
                // Any Exception completes the task with a failure; an Error is not caught here.
                try {
                    completion.setResult(messaging.a())
                } catch (e : Exception) {
                    completion.setException(e)
                }
            }
            24 -> {
                val completion = argument as TaskCompletion<Any?>
                val source = target as TokenSource
                try {
                    completion.setResult(source.fetchToken())
                } catch (e : Exception) {
                    completion.setException(e)
                }
            }
            25 -> {
                val worker = target as ConstraintTrackingWorker
                val innerFuture = argument as ResultFuture<*>
                synchronized(worker.f0) {
                    // With g0 set, h0 completes with RetryResult and innerFuture is never chained;
                    // both branches run under the f0 lock.
                    if (worker.g0) {
                        val future = worker.h0
                        future.set(RetryResult())
                    } else {
                        worker.h0.setFuture(innerFuture)
                    }
                }
            }
            26 -> (target as PendingRequests).listeners.remove(argument as RequestListener)
            27 -> {
                val callback = argument as RequestCallback
                val runnable = CallbackRunnable(callback, 9)
                (target as SequentialExecutor).execute(runnable)
            }
            28 -> (target as PendingRequests).completers.remove(argument as FutureCompleter<Any?>)
            else -> ((target as Map.Entry<*, *>).key as DataObserver<Any?>).onNewData(argument as StateValue)
        }
    }
}
