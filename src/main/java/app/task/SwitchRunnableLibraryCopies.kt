// The library-copy branches of SwitchRunnable.run() (CameraX Recorder/VideoEncoder/camera2 controls, PreviewView,
// ExoPlayer dispatcher helpers, LiveData, Fragment transitions, Play services tasks), kept for reference, not compiled: no app file creates these kinds.
package app.task

import androidx.lifecycle.P_2
import callbacks.CallbackDispatcher
import callbacks.SessionFutureCallback
import camera.CaptureRequestBuilder
import camera.SettingsException
import camera.SettingsParserResult
import camera.SettingsPayload
import camera2.CaptureCallback
import camera2.CropRegionProvider
import camera2.FocusController
import camera2.ListenerOwner
import camera2.MeteringCallback
import camera2.TimeoutTask
import common.CallableTask
import common.SystemTime
import concurrent.RequestListener
import core.BaseSessionConfigBuilder
import core.ButtonSizes
import core.CaptureCallbackBase
import core.OptionHolder
import core.PriorityLevel
import core.SessionConfigBuilder
import core.StateObserver
import core.StateValue
import core.Timebase
import encoder.CallbackRunnable
import encoder.EncoderCallback
import encoder.EncoderTask
import encoder.MediaEncoder
import encoder.SessionHolder
import encoder.StateNotifier
import encoder.SurfaceHolderOwner
import encoder.SurfaceInput
import app.future.FutureBase
import future.FutureListener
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
import transition.StringBuilderUtils
import transition.StyledText
import transition.TransitionOperation

private class SwitchRunnableLibraryCopies {
    constructor(first: EncoderCallback?, kind: Int, second: String?, third: Throwable?) {
        // This constructor always selects the branch that reports an encode error to [first],
        // built from the message in [second] and the cause in [third].
        this.kind = 12
        this.first = first
        this.second = second
        this.third = third
    }
    fun run() {
        when (kind) {
            0 -> {
                val requestMonitor = first as RequestMonitor
                Log.d("RequestMonitor", "RequestListener " + second as TrackedRequest? + " done " + requestMonitor)
                requestMonitor.listeners.remove(third as RequestListener?)
            }
            1 -> {
                val musicPlayerViewModel: P_2 = (first as ConstraintLinker).first as MutableLiveData
                val mediaItem = second as StateValue?
                if (mediaItem != null) {
                    musicPlayerViewModel.i(mediaItem)
                }
                // f is always called, even with null, while i is called only for a non-null value.
                musicPlayerViewModel.f(third as StateValue?)
            }
            6 -> {
                val group = first as ViewGroup
                val styledText = third as StyledText
                // The view transition ends before the operation is marked complete.
                group.endViewTransition(second as View?)
                (styledText.animationInfo.operation as TransitionOperation).complete(styledText)
            }
            10 -> {
                val intent = second as Intent?
                val actionIcon = third as ActionIcon?
                val intentProcessor = first as IntentProcessor
                try {
                    intentProcessor.handleIntent(intent)
                } finally {
                    // The result is set even when handleIntent throws, and the exception still
                    // propagates afterwards.
                    actionIcon!!.setResult(null)
                }
            }
            22 -> {
                val callableTask = first as CallableTask
                val executorService = second as ExecutorService?
                val completionStage = third as ActionIcon
                try {
                    (callableTask.call() as PendingTask).addCompletionListener(executorService, ActionRunner(2, completionStage))
                } catch (e: Exception) {
                    completionStage.setException(e)
                }
            }
            7 -> {
                val appConfigurator = first as AppConfigurator
                val currentRequest = appConfigurator.surfaceRequest
                // An earlier request that was never serviced is told no surface will come before
                // it is replaced, so its requester is not left waiting.
                if (currentRequest != null && !currentRequest.isServiced()) {
                    appConfigurator.surfaceRequest.willNotProvideSurface()
                }
                val surfaceRequest = second as SurfaceRequest?
                appConfigurator.surfaceRequest = surfaceRequest
                val timebase = third as Timebase?
                appConfigurator.sourceTimebase = timebase
                appConfigurator.configure(surfaceRequest, timebase, true)
            }
            8 -> {
                val sceneHub = first as SceneHub
                val surfaceRequest = second as SurfaceRequest
                val serviced = surfaceRequest.isServiced()
                val recorder = sceneHub.recorder
                // A request that is already serviced is ignored outright. Otherwise the current
                // session's state ordinal decides: 0, 2 and 4 accept the request, and any ordinal
                // outside 0 to 4 throws.
                var ignored = serviced
                if (!serviced) {
                    val videoEncoderSession = recorder.videoEncoderSession
                    val k = DeviceUtils2.ordinal(videoEncoderSession.state)
                    // Only states 1 and 3 may already be bound to this same request.
                    if (k != 0) {
                        if (k == 1 || k == 3) {
                            ignored = videoEncoderSession.surfaceRequest === surfaceRequest
                        } else if (k != 2 && k != 4) {
                            throw IllegalStateException("State ${StringBuilderUtils.stateName(videoEncoderSession.state)} is not handled")
                        }
                    }
                }
                // An ignored request leaves the recorder's existing session untouched and only
                // logs.
                if (ignored) {
                    ComposeUtils2.warn("Recorder", "Ignore the SurfaceRequest $surfaceRequest isServiced: ${surfaceRequest.isServiced()} VideoEncoderSession: ${recorder.videoEncoderSession} has been configured with a persistent in-progress recording.")
                } else {
                    val encoderFactory = recorder.encoderFactory
                    val executor = recorder.executor
                    val sequentialExecutor = recorder.sequentialExecutor
                    val session = VideoEncoderSession(encoderFactory, sequentialExecutor, executor)
                    val willShowViewProvider = AppConfigurator.snapshot(recorder.mediaSpecSource) as SurfaceConfig
                    val encoderInfoFinder = recorder.encoderInfoFinder
                    // The session was created just above, so its ordinal is expected to be 0. Any
                    // other state yields an already failed future instead of configuring.
                    val configureFuture: FutureBase = if (DeviceUtils2.ordinal(session.state) != 0) {
                        ActionCallable(IllegalStateException("configure() shouldn't be called in " + StringBuilderUtils.stateName(session.state)), 1)
                    } else {
                        // The state and request are recorded before the futures are built, so the
                        // resolvers and starter see a session that is already bound to this
                        // request.
                        session.state = 2
                        session.surfaceRequest = surfaceRequest
                        ComposeUtils2.debug("VideoEncoderSession", "Create VideoEncoderSession: $session")
                        session.releasedFuture = DialogComposables.getFuture(SessionResolver(session, 0))
                        session.readyToReleaseFuture = DialogComposables.getFuture(SessionResolver(session, 1))
                        val timebase = third as Timebase?
                        val startFuture = DialogComposables.getFuture(SessionStarter(session, surfaceRequest, timebase, encoderInfoFinder, willShowViewProvider))
                        val failureHandler = CallbackDispatcher(session, 28)
                        startFuture.addListener(FutureListenerRunnable(0, startFuture, failureHandler), session.sessionExecutor)
                        // This expression's value becomes configureFuture, so the listener below
                        // observes the wrapped start future and not the failed-state branch.
                        Clock2.nonCancellationPropagating(startFuture)
                    }
                    // The recorder switches to the new session even when configureFuture already
                    // holds the IllegalStateException.
                    recorder.videoEncoderSession = session
                    val sessionCallback = SessionFutureCallback(sceneHub, session, false, 21)
                    // The session callback always runs on the recorder's sequential executor,
                    // while the start failure handler above runs on the session's own executor.
                    configureFuture.addListener(FutureListenerRunnable(0, configureFuture, sessionCallback), sequentialExecutor)
                }
            }
            9 -> {
                // This throws when called off the main thread, before the flag or the callback
                // lists are touched.
                ComposeComponents2.checkState("Surface update cancellation should only occur on main thread.", ComposeUtils.isMainThread())
                val atomicBoolean = first as AtomicBoolean
                // The flag is set before the callback is removed from both the repeating and the
                // single-capture lists.
                atomicBoolean.set(true)
                val buttonColors = third as ButtonColors?
                val sessionConfigBuilder: BaseSessionConfigBuilder = second as SessionConfigBuilder
                (sessionConfigBuilder.captureConfigBuilder.captureCallbacks as ArrayList<Any?>).remove(buttonColors)
                sessionConfigBuilder.singleCaptureCallbacks.remove(buttonColors)
            }
            11 -> {
                val encoder = first as MediaEncoder
                // In state 8 the codec is neither flushed nor stopped, but the callback and state
                // transition below still run.
                if (encoder.state != 8) {
                    if (!(second as ArrayList<*>).isEmpty()) {
                        ComposeUtils2.debug(encoder.tag, "encoded data and input buffers are returned")
                    }
                    val surfaceInput = encoder.input is SurfaceInput
                    val mediaCodec = encoder.mediaCodec
                    // Flushing keeps the codec configured, so it is used only with surface input,
                    // with flushing not disabled, and when the device has no
                    // EncoderNotFlushableQuirk. Every other case stops the codec.
                    if (surfaceInput && !encoder.flushDisabled && DeviceQuirks.quirks.get(EncoderNotFlushableQuirk::class.java) == null) {
                        mediaCodec.flush()
                        // This flag later causes reset() to be skipped, because a flushed codec
                        // does not need reconfiguring.
                        encoder.flushedAfterEndOfStream = true
                    } else {
                        mediaCodec.stop()
                    }
                }
                (third as Runnable).run()
                // The state is read after the callback runs, so any state change made by the
                // callback decides between release and restart.
                val state = encoder.state
                if (state == 7) {
                    encoder.releaseInternal()
                } else {
                    if (!encoder.flushedAfterEndOfStream) {
                        encoder.reset()
                    }
                    // The original state was captured before this call, so the checks below still
                    // see the pre-transition value.
                    encoder.setState(1)
                    // States 5 and 6 restart encoding at the current uptime in microseconds. State
                    // 6 is paused again right after the restart is queued.
                    if (state == 5 || state == 6) {
                        val startTime = SystemTime.uptimeMicros()
                        encoder.encoderExecutor.execute(EncoderTask(encoder, startTime, 1))
                        if (state == 6) {
                            encoder.pause()
                        }
                    }
                }
            }
            13 -> {
                val surfaceHolderOwner = first as SurfaceHolderOwner
                val observers = surfaceHolderOwner.observers
                val observer = second as StateObserver
                val executor = third as Executor
                // The observer is registered before the current state is posted, so it gets the
                // current value on its own executor.
                observers.put(observer, executor)
                val currentState = surfaceHolderOwner.currentState
                executor.execute(StateNotifier(observer, currentState))
            }
            14 -> {
                val executor = second as Executor?
                val callback = third as EncoderCallback?
                val encoder = (first as SessionHolder).encoder
                if (encoder.state != 8) {
                    try {
                        // A null callback throws NullPointerException, which is not caught here.
                        // Only executor rejection is logged and swallowed.
                        Objects.requireNonNull(callback)
                        executor!!.execute(CallbackRunnable(callback, 2))
                    } catch (e: RejectedExecutionException) {
                        ComposeUtils2.error(encoder.tag, "Unable to post to the supplied executor.", e)
                    }
                }
            }
            15 -> {
                // Kinds 15 to 20 forward the three values, in order, to static helpers of the
                // library dispatchers and utilities.
                AudioRendererEventListener.EventDispatcher.d(first as AudioRendererEventListener.EventDispatcher?, second as Format?, third as DecoderReuseEvaluation?)
            }
            16 -> {
                DrmSessionEventListener.EventDispatcher.e(first as DrmSessionEventListener.EventDispatcher?, second as DrmSessionEventListener?, third as Exception?)
            }
            17 -> {
                MediaSourceEventListener.EventDispatcher.e(first as MediaSourceEventListener.EventDispatcher?, second as MediaSourceEventListener?, third as MediaLoadData?)
            }
            18 -> {
                Util.e(first as FutureBase?, second as SettableFuture?, third as FutureListener?)
            }
            19 -> {
                Util.c(first as SettableFuture?, second as Runnable?, third)
            }
            20 -> {
                VideoRendererEventListener.EventDispatcher.i(first as VideoRendererEventListener.EventDispatcher?, second as Format?, third as DecoderReuseEvaluation?)
            }
            21 -> {
                val surfaceViewImpl = (first as SurfaceHolderOwner2).surfaceRequestCallback
                // The previous request is cancelled before the new one is either declined or
                // adopted.
                surfaceViewImpl.cancelPreviousRequest()
                val detachPending = surfaceViewImpl.detachPending
                val surfaceRequest = second as SurfaceRequest
                // A pending detach declines exactly one incoming request and completes its surface
                // future with null, then clears itself.
                if (detachPending) {
                    surfaceViewImpl.detachPending = false
                    surfaceRequest.willNotProvideSurface()
                    surfaceRequest.surfaceCompleter.set(null)
                } else {
                    surfaceViewImpl.surfaceRequest = surfaceRequest
                    surfaceViewImpl.frameListener = third as ButtonSizes?
                    val resolution = surfaceRequest.resolution
                    surfaceViewImpl.targetSize = resolution
                    surfaceViewImpl.surfaceProvided = false
                    if (!surfaceViewImpl.tryToComplete()) {
                        ComposeUtils2.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        // Fixing the holder size to the requested resolution makes the next
                        // created surface match it, after which the request can complete.
                        surfaceViewImpl.implementation.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }
            23 -> {
                val listenerOwner = first as ListenerOwner
                val callbackSet = listenerOwner.cameraCaptureCallbacks
                val callbacks = callbackSet.callbacks as HashSet<Any?>
                val captureCallback = third as CaptureCallbackBase?
                callbacks.add(captureCallback)
                (callbackSet.executors as ArrayMap<Any?, Any?>).put(captureCallback, second as Executor?)
            }
            24 -> {
                val focusController = first as FocusController
                val completer = second as FutureCompleter<Any?>
                val settingsParserResult = third as SettingsParserResult
                if (!focusController.isActive) {
                    completer.setException(SettingsException("Camera is not active."))
                } else {
                    val cropRegion = (focusController.cameraControl.zoomControl.zoomImpl as CropRegionProvider).getCropSensorRegion()
                    // Without a preview aspect ratio the crop region's own shape is used. For
                    // example, a 4000×3000 crop gives Rational(4000, 3000), which is 4:3.
                    val aspectRatio = if (focusController.previewAspectRatio != null) {
                        focusController.previewAspectRatio
                    } else {
                        val region = (focusController.cameraControl.zoomControl.zoomImpl as CropRegionProvider).getCropSensorRegion()
                        Rational(region.width(), region.height())
                    }
                    val afPoints = settingsParserResult.afPoints as List<*>?
                    val maxAfRegions = focusController.cameraControl.cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?
                    var triggerAf = true
                    val afRectangles = focusController.getMeteringRectangles(afPoints, maxAfRegions ?: 0, aspectRatio, cropRegion, 1)
                    val aePoints = settingsParserResult.aePoints as List<*>?
                    val maxAeRegions = focusController.cameraControl.cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?
                    val aeRectangles = focusController.getMeteringRectangles(aePoints, maxAeRegions ?: 0, aspectRatio, cropRegion, 2)
                    val awbPoints = settingsParserResult.awbPoints as List<*>?
                    val maxAwbRegions = focusController.cameraControl.cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?
                    val awbRectangles = focusController.getMeteringRectangles(awbPoints, maxAwbRegions ?: 0, aspectRatio, cropRegion, 4)
                    // The action fails only when all three region lists are empty. Any single
                    // supported kind is enough to proceed.
                    if (afRectangles.isEmpty() && aeRectangles.isEmpty() && awbRectangles.isEmpty()) {
                        completer.setException(IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."))
                    } else {
                        val previousListener = focusController.resultListener
                        (focusController.cameraControl.sessionCallback.resultListeners as HashSet<Any?>).remove(previousListener)
                        val runningCompleter = focusController.runningActionCompleter
                        if (runningCompleter != null) {
                            runningCompleter.setException(SettingsException("Cancelled by another startFocusAndMetering()"))
                            focusController.runningActionCompleter = null
                        }
                        (focusController.cameraControl.sessionCallback.resultListeners as HashSet<Any?>).remove(null)
                        val scheduledFuture = focusController.autoCancelHandle
                        if (scheduledFuture != null) {
                            scheduledFuture.cancel(true)
                            focusController.autoCancelHandle = null
                        }
                        focusController.runningActionCompleter = completer
                        val emptyRectangles = FocusController.EMPTY_RECTANGLES
                        val array = afRectangles.toArray(emptyRectangles)
                        val array2 = aeRectangles.toArray(emptyRectangles)
                        val array3 = awbRectangles.toArray(emptyRectangles)
                        val currentListener = focusController.resultListener
                        val cameraControl = focusController.cameraControl
                        (cameraControl.sessionCallback.resultListeners as HashSet<Any?>).remove(currentListener)
                        val scheduledFuture2 = focusController.autoCancelHandle
                        if (scheduledFuture2 != null) {
                            scheduledFuture2.cancel(true)
                            focusController.autoCancelHandle = null
                        }
                        val scheduledFuture3 = focusController.autoFocusTimeoutHandle
                        if (scheduledFuture3 != null) {
                            scheduledFuture3.cancel(true)
                            focusController.autoFocusTimeoutHandle = null
                        }
                        focusController.afRectangles = array
                        focusController.aeRectangles = array2
                        focusController.awbRectangles = array3
                        // Only when AF regions exist does an AF trigger request go out, and only
                        // while the controller is active. Without AF regions, focus is marked
                        // completed at once, and the session update id is still taken from
                        // updateSessionConfig().
                        val sessionUpdateId = if (array.size > 0) {
                            focusController.isInAfAutoMode = true
                            focusController.focusCompleted = false
                            focusController.focusSucceeded = false
                            val updateId = cameraControl.updateSessionConfig()
                            if (focusController.isActive) {
                                val builder = CaptureRequestBuilder()
                                builder.templateType = focusController.template
                                builder.useRepeatingSurface = true
                                val options = CaptureRequestOptions.create()
                                val key = CaptureRequest.CONTROL_AF_TRIGGER
                                options.insertOption(ActionWrapper.optionKey(key), 1)
                                val key2 = CaptureRequest.CONTROL_AE_MODE
                                val aeMode = ListenerOwner.getSupportedAeMode(focusController.cameraControl.cameraCharacteristics, 1)
                                // The AE mode is set with HIGH_PRIORITY_REQUIRED, so it takes
                                // precedence over a lower-priority value for the same key in this
                                // request.
                                options.insertOptionWithPriority(ActionWrapper.optionKey(key2), PriorityLevel.HIGH_PRIORITY_REQUIRED, aeMode)
                                builder.addImplementationOptions(ActionWrapper(OptionHolder.from(options), 7))
                                builder.addCaptureCallback(CaptureCallback())
                                focusController.cameraControl.submitCaptureRequests(Collections.singletonList(builder.build()))
                            }
                            updateId
                        } else {
                            focusController.isInAfAutoMode = false
                            focusController.focusCompleted = true
                            focusController.focusSucceeded = false
                            cameraControl.updateSessionConfig()
                        }
                        focusController.focusResult = 0
                        // triggerAf stays true only when getSupportedAfMode(1) returns 1 itself.
                        if (cameraControl.getSupportedAfMode(1) != 1) {
                            triggerAf = false
                        }
                        focusController.resultListener = MeteringCallback(focusController, triggerAf, sessionUpdateId)
                        cameraControl.addCaptureResultListener(focusController.resultListener)
                        // Each call gets a new id, and both timeout tasks are built with it.
                        val timeoutId = focusController.focusTimeoutCounter + 1L
                        focusController.focusTimeoutCounter = timeoutId
                        val scheduler = focusController.scheduler
                        // The 5000 ms focus timeout is always scheduled. The auto-cancel below is
                        // scheduled only for a positive duration, so 0 or a negative value
                        // disables it.
                        focusController.autoFocusTimeoutHandle = scheduler.schedule(TimeoutTask(focusController, timeoutId, 0), 5000L, TimeUnit.MILLISECONDS)
                        val autoCancelDuration = settingsParserResult.autoCancelDurationMs
                        if (autoCancelDuration > 0L) {
                            focusController.autoCancelHandle = scheduler.schedule(TimeoutTask(focusController, timeoutId, 1), autoCancelDuration, TimeUnit.MILLISECONDS)
                        }
                    }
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
