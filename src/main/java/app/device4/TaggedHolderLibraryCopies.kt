// The library-copy members of TaggedHolder, kept for reference, not compiled (outside the build).
// They copy CameraX/camera2, Compose, GMS messaging, Firebase and kotlin-reflect code under invented names; the libraries run their own.
package app.device4

import app.availability.ApiAvailability
import app.camera.SessionHandle
import app.camera.compat.PendingRequests
import app.collection.ReferenceVector
import app.config.ResolveConfig
import app.device.TaggedCall
import firebase.installations.EventQueue
import app.executor.CaptureExecutor
import app.factory.ResultFactory
import app.futures.FutureListener
import app.graphics.ResultValue
import app.load.LoadResult
import app.messaging.InlineExecutor
import app.messaging.MessageChannel
import app.messaging.ReplyContinuation
import app.node.NodeSet
import app.notify.ErrorNotifier
import app.resolve.ResolveDefaults
import app.resolve.ResolveFallbacks
import app.resolve.ResolveState
import app.resolve.ResolverFunction
import app.run.ResultRunnable
import app.state.StateError
import app.status.StatusRunnable
import app.storage.LockedStorage
import app.support.LogHelper
import app.surface.SessionSetup
import app.surface.SetupErrorListener
import app.surface.SurfaceClosedError
import app.task.AnalyticsTracker
import app.tasks.CallbackHolder
import app.tasks.RequestKey
import app.tasks.TaskCompletionListener
import app.tasks.TaskContinuation
import app.tasks.TaskMapper
import app.tasks.TaskResult

private class TaggedHolderLibraryCopies : TaskContinuation, TaskCompletionListener, ResultFactory, TaskMapper, FutureListener {

    /**
     * Only tags 7, 8 and 4 build a specific pair. Any other tag gets a fresh ComposeUtils2 and a
     * null secondary.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            7 -> {
                // Tag 7 starts with a 16-slot vector of empty references and its own queue.
                primary = ReferenceVector(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Nothing>()
            }
            8 -> {
                val availability = ApiAvailability.instance
                primary = SparseIntArray()
                secondary = availability
            }
            // Tag 4 needs two separate ViewHelpers, which toggleNode and hasPending read.
            4 -> {
                primary = ViewHelper(6)
                secondary = ViewHelper(6)
            }
            else -> {
                primary = ComposeUtils2(0)
                secondary = null
            }
        }
    }

    /**
     * Tag 1: fillAndGet writes into primary, and getResult hands back secondary.
     */
    constructor(result: ResultValue?) {
        this.tag = 1
        this.primary = ComposeUtils2(0)
        this.secondary = result
    }

    /**
     * Tag 15: the holder's value is the Handler that captureBurst2 and startRepeating pass to the
     * session.
     */
    constructor(session: CameraCaptureSession, holder: CallbackHolder?) {
        this.tag = 15
        this.primary = session
        this.secondary = holder
    }

    constructor(map: Map<*, *>?) {
        this.tag = 10
        this.primary = map
        // Primary is assigned before this holder is passed to ResolverFunction, so the memoized
        // resolver already sees the map.
        this.secondary = LockedStorage("Java nullability annotation states").memoize(ResolverFunction(this, 16))
    }

    constructor(state: ResolveState?, config: ResolveConfig?) {
        this.tag = 12
        val defaults = ResolveDefaults.instance
        val fallbacks = ResolveFallbacks.instance
        this.primary = state
        this.secondary = config
    }

    /**
     * Attaching always goes to primary. On detach, secondary gets the node only when primary's
     * node set does not hold it.
     */
    fun toggleNode(node: LayoutNode, attach: Boolean) {
        val p = primary as ViewHelper
        if (attach) {
            p.addToDepthSorted(node)
        } else if (!(p.secondary as NodeSet).contains(node)) {
            (secondary as ViewHelper).addToDepthSorted(node)
        }
    }

    @Throws(CameraAccessException::class)
    fun captureBurst2(list: ArrayList<CaptureRequest>, executor: CaptureExecutor?, callback: CameraCaptureSession.CaptureCallback?): Int {
        val wrapped = AnalyticsTracker(executor, callback)
        // The session receives the wrapped callback, never the caller's directly. A null Handler
        // makes camera2 use the calling thread's looper.
        return (primary as CameraCaptureSession).captureBurst(list, wrapped, (secondary as CallbackHolder).value as Handler?)
    }

    fun getResult(u: ComposeUtils2?): Any? = secondary as ResultValue?

    fun fillAndGet(a: Float, b: Float, f: Any?, g: Any?, c: Float, d: Float, e: Float): Any? {
        val u = primary as ComposeUtils2
        u.a = a
        u.b = b
        u.f = f
        u.g = g
        u.c = c
        u.d = d
        u.e = e
        return getResult(u)
    }

    /**
     * Tag 13 moves the controller from state 4 to 5 only in mode 2. Every other tag releases both
     * primary and secondary.
     */
    override fun onSuccess(o: Any?) {
        when (tag) {
            13 -> {
                val s = secondary as CameraController
                if (s.modeInfo.mode == 2 && s.state == 4) {
                    (secondary as CameraController).setState(5)
                }
            }
            else -> {
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
            }
        }
    }

    /**
     * True while either ViewHelper's node set holds a node.
     */
    fun hasPending(): Boolean = !((((secondary as ViewHelper).secondary as NodeSet).isEmpty())
            && (((primary as ViewHelper).secondary as NodeSet).isEmpty()))

    /**
     * Status 0 posts the value, and any other status posts only the status. Both run on
     * secondary's Handler.
     */
    fun postResult(result: LoadResult) {
        val status = result.status
        val handler = secondary as Handler
        val l = primary as CallbackHolder?
        if (status == 0) {
            handler.post(ResultRunnable(l, result.value, false, 2))
        } else {
            handler.post(StatusRunnable(status, 5, l))
        }
    }

    override fun onFailure(e: Throwable) {
        when (tag) {
            13 -> {
                // A closed surface goes only to the first error listener of the setup owning it,
                // on the main executor. With no owning setup or no listener it is dropped
                // silently.
                if (e is SurfaceClosedError) {
                    val s = secondary as CameraController
                    val v = e.surface
                    var h: SessionSetup? = null
                    for (h1 in s.attachments.activeConfigs() as Collection<SessionSetup>) {
                        if (h1.surfaces().contains(v)) {
                            h = h1
                            break
                        }
                    }
                    if (h != null) {
                        val s1 = secondary as CameraController
                        val d = ExecutorLookup.mainExecutor()
                        val f = h.errorListeners as List<*>
                        if (!f.isEmpty()) {
                            val f0 = f[0] as SetupErrorListener?
                            s1.debugLog("Posting surface closed", Throwable())
                            d.execute(ErrorNotifier(f0, h))
                            return
                        }
                    }
                    return
                }
                // Cancellation is only logged.
                if (e is CancellationException) {
                    (secondary as CameraController).debugLog("Unable to configure camera cancelled", null)
                } else {
                    // Other errors turn state 4 into an error state. The session is reset only if
                    // it is still the one held in primary.
                    if ((secondary as CameraController).state == 4) {
                        (secondary as CameraController).updateState(4, StateError(e, 4), true)
                    }
                    LogHelper.error("Camera2CameraImpl", "Unable to configure camera " + (secondary as CameraController), e)
                    val s = secondary as CameraController
                    if (s.captureSession === primary as SessionHandle?) {
                        s.resetSession()
                    }
                }
            }
            else -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", e)
        }
    }

    /**
     * The task is replaced by a resend of secondary only after a success whose bundle has the
     * "google.messenger" key. Otherwise the original task is returned.
     */
    override fun handleBundleResult(task: TaskResult): Any? {
        var result = task
        val b = primary as MessageChannel
        if (result.isSuccessful()) {
            val bundle = result.getResultValue() as Bundle?
            if (bundle != null && bundle.containsKey("google.messenger")) {
                result = b.send(secondary as Bundle?).chain(InlineExecutor.instance, ReplyContinuation.instance)
            }
        }
        return result
    }

    @Throws(CameraAccessException::class)
    fun startRepeating(request: CaptureRequest?, executor: CaptureExecutor?, callback: CameraCaptureSession.CaptureCallback?): Int {
        val wrapped = AnalyticsTracker(executor, callback)
        return (primary as CameraCaptureSession).setRepeatingRequest(request, wrapped, (secondary as CallbackHolder).value as Handler?)
    }

    /**
     * A null Boolean is passed on as null to the queued call.
     */
    override fun mapResult(o: Any?): TaskResult {
        val b = o as Boolean?
        return (secondary as EventQueue).worker.submit(TaggedCall(4, this, b))
    }

    /**
     * Removes primary's key from the pending map without checking the task's outcome.
     */
    override fun removeEntry(task: TaskResult) {
        ((secondary as PendingRequests).requests as MutableMap<Any?, Any?>).remove(primary as RequestKey?)
    }
}
