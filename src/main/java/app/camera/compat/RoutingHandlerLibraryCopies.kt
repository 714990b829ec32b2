// The library-copy members of RoutingHandler, kept for reference, not compiled (outside the build).
// They copy Compose (hit paths, depth-sorted set, view matrix), CameraX, Firebase and GMS code under invented names; the libraries run their own.
package app.camera.compat

import app.analytics.DefaultEventSink
import app.analytics.RecordingSink
import app.breadcrumbs.ClxEventSink
import app.camera.CameraStateRegistry
import app.camera2.CameraImpl
import app.camera2.CameraStates
import app.camera2.CaptureSession
import app.cameradevice.CameraUtils
import app.checks.Checks
import app.collection.ArrayStack
import app.components.RegistrarProvider
import app.crash.ReportSender
import app.devices2.DeviceSource
import app.events.InputEventBatch
import app.futures.SuccessFailureListener
import app.graphics.AndroidMatrixConverter
import app.graphics.Matrix4
import app.input.PointerEntry
import app.input.ValueHolder
import app.layout.DelegatingModifierNode
import app.layout.DepthSortedQueue
import app.layout.LayoutCoordinator
import app.layout.LayoutNodeFactory
import app.layout.NodeUtils
import app.layout.PositionAwareNode
import app.layout.SortedNodeSet
import app.lazy.LazyMode
import app.messaging.CompatMessenger
import app.modifier.ModifierNode
import app.ota.DeviceEditSelectListener
import app.platform.ViewMatrixListener
import app.pointer.PointerChangeMap
import app.reports.ReportController
import app.tasks.AsyncResult
import app.tasks.ServiceClassHolder
import app.tasks.TaskContinuation
import app.util.TaskFactory

private class RoutingHandlerLibraryCopies : ViewMatrixListener, TaskContinuation, SuccessFailureListener {

    constructor(context: Context, type: Int) {
        this.type = type
        // Type 11 keeps the context as given. Every other type resolves resources and their
        // package now, for getStringByName.
        when (type) {
            11 -> {
                primary = context
                secondary = null
            }
            else -> {
                Checks.requireNonNull(context)
                val resources = context.resources
                primary = resources
                // Package that owns the app's string resources.
                secondary = resources.getResourcePackageName(2132021185)
            }
        }
    }

    /**
     * Exactly one of primary/secondary is set, depending on which descriptor the binder reports.
     * Any other descriptor logs and throws RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        type = 4
        val interfaceDescriptor = binder.interfaceDescriptor
        if (interfaceDescriptor == "android.os.IMessenger") {
            primary = Messenger(binder)
            secondary = null
        } else {
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: $interfaceDescriptor")
                throw RemoteException()
            }
            secondary = CompatMessenger(binder)
            primary = null
        }
    }

    constructor(type: Int) {
        this.type = type
        // Type 8 leaves both fields null. Type 7 holds only a stack with initial capacity 16.
        when (type) {
            7 -> {
                primary = ArrayStack(arrayOfNulls<LayoutNode>(16))
            }
            8 -> {}
            else -> {
                primary = LazyFactory.createLazy(LazyMode.NONE, LayoutNodeFactory.INSTANCE)
                val withComparator = DepthSortedQueue(1)
                secondary = SortedNodeSet(withComparator)
            }
        }
    }

    constructor(coordinates: LayoutCoordinator) {
        type = 2
        primary = coordinates
        secondary = TaggedHolder(0)
    }

    constructor(registry: CameraStateRegistry) {
        type = 16
        primary = registry
        secondary = V_2<Any?>().apply { k(DeviceSource(5, null)) }
    }

    /**
     * Reset first because mapMatrixToRoot only multiplies into outMatrix.
     */
    override fun computeViewMatrix(view: View, outMatrix: FloatArray) {
        Matrix4.setIdentity(outMatrix)
        mapMatrixToRoot(view, outMatrix)
    }

    fun addToDepthSorted(node: LayoutNode) {
        // The node must be attached; check throws IllegalStateException otherwise.
        check(node.C()) { "DepthSortedSet.add called on an unattached node" }
        (secondary as SortedNodeSet).add(node)
    }

    /**
     * Treats targetNodes as a path from the root entry downward. While each node matches a child
     * of the current entry, that entry is reused, marked hit and its tracker reset. After the
     * first miss, every remaining node gets a new entry chained under the previous one. Example:
     * with an existing path A>B, targets [A,B,C] reuse A and B and add C under B, while [A,X,B]
     * reuse A and then create X and a fresh B under X.
     */
    fun updatePointerTargets(
        pointerId: Long,
        targetNodes: List<ModifierNode>,
    ) {
        var invalidations = secondary as TaggedHolder
        var connected = true
        val activeEntries = targetNodes.size
        var currentEntry = invalidations
        for (i in 0 until activeEntries) {
            val node = targetNodes[i]
            var matchingEntry: PointerEntry? = null

            if (connected) {
                val children = currentEntry.list
                val count = children.size
                var index = 0
                while (index < count) {
                    val entry = children.content[index] as PointerEntry
                    if (entry.node == node) {
                        matchingEntry = entry
                        break
                    }
                    index++
                }
                if (matchingEntry != null) {
                    matchingEntry.hit = true
                    matchingEntry.tracker.reset(pointerId)
                    currentEntry = matchingEntry
                    // Skips entry creation and moves down to the matched entry.
                    continue
                } else {
                    // A new entry has no children, so once one level misses, the deeper levels are
                    // never searched again.
                    connected = false
                }
            }

            val newEntry = PointerEntry(node)
            newEntry.tracker.reset(pointerId)
            currentEntry.list.add(newEntry)
            currentEntry = newEntry
        }
    }

    /**
     * Every failure path (no PackageManager, no service info, package not found) logs and yields
     * an empty list rather than throwing.
     */
    fun discoverRegistrars(): ArrayList<RegistrarProvider> {
        val list = ArrayList<RegistrarProvider>()
        val holder = secondary as ServiceClassHolder
        val context = primary as Context
        val serviceClass = holder.serviceClass as Class<*>
        var appMetadata: BaseBundle? = null
        try {
            val packageManager: PackageManager? = context.packageManager
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                // 128 is PackageManager.GET_META_DATA; without it metaData would be null.
                val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(ComponentName(context, serviceClass), 128)
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", "$serviceClass has no service info.")
                } else {
                    appMetadata = serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("ComponentDiscovery", "Application info not found.")
        }
        val registrarNames: List<String>
        if (appMetadata == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
            registrarNames = Collections.emptyList()
        } else {
            val names = ArrayList<String>()
            registrarNames = names
            for (name in appMetadata.keySet()) {
                // A key counts only when its value is the registrar marker and it has the prefix.
                // Example: "com.google.firebase.components:x.Y" becomes "x.Y".
                if ("com.google.firebase.components.ComponentRegistrar" == appMetadata.get(name) && name.startsWith(
                        "com.google.firebase.components:"
                    )
                ) {
                    names.add(name.substring("com.google.firebase.components:".length))
                }
            }
        }
        for (n in registrarNames) {
            list.add(RegistrarProvider(n, 1))
        }
        return list
    }

    /**
     * Closes the device only when this was the last released session and the camera is in state
     * index 5, 7 or 8, or in 6 with a nonzero deviceError. Any other state returns after the
     * removal.
     */
    override fun onCameraReleased(result: Any?) {
        val camera = secondary as CameraImpl
        camera.releasedCaptureSessions.remove(primary as CaptureSession)
        when (CameraStates.indexOf(camera.state)) {
            5, 8 -> {}
            6 -> {
                if (camera.deviceError == 0) {
                    return
                }
                camera.debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null)
            }
            7 -> {
                camera.debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null)
            }
            else -> return
        }
        if (camera.releasedCaptureSessions.isEmpty()) {
            if (camera.cameraDevice != null) {
                camera.debugLog("closing camera", null)
                CameraUtils.close(camera.cameraDevice)
                // Cleared so a later release callback does not close the same device again.
                camera.cameraDevice = null
            }
        }
    }

    /**
     * Returns false at once when buildCache reports nothing to dispatch. Otherwise every entry
     * gets the main pass before any entry gets the final pass.
     */
    fun dispatchPointerEvent(
        pointerEvent: InputEventBatch,
        dispatchDownPass: Boolean,
    ): Boolean {
        val invalidations = secondary as TaggedHolder
        val tracker = invalidations.buildCache(
            pointerEvent.changes as PointerChangeMap,
            primary as LayoutCoordinator,
            pointerEvent,
            dispatchDownPass
        )
        if (!tracker) {
            return false
        }
        val children = invalidations.list
        var dispatchToTarget = false

        val mainCount = children.size
        for (i in 0 until mainCount) {
            // `dispatched` is computed before the `||`, so each entry's pass runs even after an
            // earlier one returned true.
            val dispatched = (children.content[i] as PointerEntry).dispatchMainEventPass(pointerEvent, dispatchDownPass)
            dispatchToTarget = dispatched || dispatchToTarget
        }

        var finalDispatched = false
        val finalCount = children.size
        for (i in 0 until finalCount) {
            val dispatched = (children.content[i] as PointerEntry).dispatchFinalEventPass(pointerEvent)
            finalDispatched = dispatched || finalDispatched
        }
        // Runs after both passes so hit flags stay in place for the final pass. The result is true
        // if either pass dispatched.
        invalidations.cleanUpHits(pointerEvent)
        return finalDispatched || dispatchToTarget
    }

    fun onAnalyticsEvent(
        messageType: Int,
        messageData: Bundle,
    ) {
        val locale = Locale.US
        val str =
            "Analytics listener received message. ID: $messageType, Extras: $messageData"
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", str, null)
        }

        // Messages without a name are dropped. Missing params are replaced by an empty bundle so
        // routing still works.
        val clxMessageName: String? = messageData.getString("name")
        if (clxMessageName == null) {
            return
        }
        var data = messageData.getBundle("params")
        if (data == null) {
            data = Bundle()
        }
        var clxMessages: RecordingSink? = null
        // "_o" equal to "clx" routes to the primary sink, anything else to the secondary. A null
        // sink drops the event.
        if ("clx" == data.getString("_o")) {
            clxMessages = primary as ClxEventSink?
        } else {
            clxMessages = secondary as DefaultEventSink?
        }
        if (clxMessages != null) {
            clxMessages.recordAnalyticsEvent(data, clxMessageName)
        }
    }

    fun removeFromDepthSorted(node: LayoutNode): Boolean {
        check(node.C()) { "DepthSortedSet.remove called on an unattached node" }
        return (secondary as SortedNodeSet).remove(node)
    }

    override fun sendCachedReportsOnStartup(appSettings: Any?): AsyncResult<Void> {
        val result: AsyncResult<Void>
        // Both branches return an already completed result, so callers never wait on the sending.
        if (appSettings as DeviceEditSelectListener? == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            result = TaskFactory.forResult(null)
        } else {
            val sender = secondary as ReportSender
            ReportController.logAppExceptionEvents((sender.holder as ValueHolder).value as ReportController)
            val holder = sender.holder as ValueHolder
            (holder.value as ReportController).reportCoordinator.sendReports(primary as ExecutorService, null)
            (holder.value as ReportController).reportActionProvided.trySetResult(null)
            result = TaskFactory.forResult(null)
        }
        return result
    }

    /**
     * The requested padding is stored in g0, and each side passed to CardView.a adds f0's matching
     * inset. Example: left 8 with f0.left 4 passes 12.
     */
    fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int): Unit {
        val view = secondary as CardView
        view.g0.set(left, top, right, bottom)
        val contentPadding: Rect = view.f0
        CardView.a(
            view,
            left + contentPadding.left,
            top + contentPadding.top,
            right + contentPadding.right,
            bottom + contentPadding.bottom
        )
    }

    override fun onFailure(e: Throwable) {}

    /**
     * Recurses to the top view first, so outMatrix accumulates transforms from the root down to
     * node. Each view undoes its scroll, then translates by its left/top (the top view uses its
     * window location), then applies its own matrix. Example: left 10, top 20, scrollX 3 adds
     * translate(-3,0) then translate(10,20). primary serves as a shared scratch matrix.
     */
    fun mapMatrixToRoot(node: View, outMatrix: FloatArray) {
        val parent = node.parent
        val temp = primary as FloatArray
        if (parent is View) {
            mapMatrixToRoot(parent, outMatrix)
            val x = -node.scrollX.toFloat()
            val y = -node.scrollY.toFloat()
            Matrix4.setIdentity(temp)
            Matrix4.translate(temp, x, y)
            ColorUtils.multiply(outMatrix, temp)
            val x2 = node.left.toFloat()
            val y2 = node.top.toFloat()
            Matrix4.setIdentity(temp)
            Matrix4.translate(temp, x2, y2)
            ColorUtils.multiply(outMatrix, temp)
        } else {
            val location = secondary as IntArray
            node.getLocationInWindow(location)
            val x3 = -node.scrollX.toFloat()
            val y3 = -node.scrollY.toFloat()
            Matrix4.setIdentity(temp)
            Matrix4.translate(temp, x3, y3)
            ColorUtils.multiply(outMatrix, temp)
            val x4 = location[0].toFloat()
            val y4 = location.get(1).toFloat()
            Matrix4.setIdentity(temp)
            Matrix4.translate(temp, x4, y4)
            ColorUtils.multiply(outMatrix, temp)
        }
        var matrix = node.matrix
        // Skips an identity multiply, which would leave outMatrix unchanged.
        if (!matrix.isIdentity) {
            AndroidMatrixConverter.setFrom(matrix, temp)
            ColorUtils.multiply(outMatrix, temp)
        }
    }

    // The type-6 branch of toString's when (type):
            6 -> {
                return (secondary as SortedNodeSet).toString()
            }

    companion object {

        // Notifies the position-aware nodes (kind mask 0x100) of an idle, placed node, then walks its children.
        @JvmStatic
        fun dispatchHierarchy(layoutNode: LayoutNode) {
            val delegate = layoutNode.x0
            if (delegate.layoutState == 5 && !delegate.layoutPending && !delegate.measurePending && !layoutNode.F0 && layoutNode.D()) {
                var node: ModifierNode? = layoutNode.w0.head as ModifierNode
                // aggregateChildKindSet lets the whole chain be skipped when no node below has bit
                // 0x100.
                if (node!!.aggregateChildKindSet and 0x100 != 0) {
                    while (node != null) {
                        if (node.kindSet and 0x100 != 0) {
                            var current: ModifierNode? = node
                            var stack: ArrayStack? = null
                            while (current != null) {
                                if (current is PositionAwareNode) {
                                    current.onGloballyPositioned(NodeUtils.requireCoordinator(current, 256))
                                } else if (current.kindSet and 0x100 != 0 && current is DelegatingModifierNode) {
                                    var delegated = current.delegate
                                    var count = 0
                                    while (delegated != null) {
                                        if (delegated.kindSet and 0x100 != 0) {
                                            // The first matching delegate is followed directly
                                            // without using the stack. From the second match on,
                                            // current is pushed as well, so no match is lost.
                                            if (++count == 1) {
                                                current = delegated
                                            } else {
                                                if (stack == null) {
                                                    stack = ArrayStack(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegated)
                                            }
                                        }
                                        delegated = delegated.child
                                    }
                                    // With one match the loop continues on that delegate.
                                    // Otherwise the next node comes from the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = NodeUtils.pop(stack)
                            }
                        }
                        // Stops once no later node in the chain carries the bit.
                        if (node.aggregateChildKindSet and 0x100 == 0) {
                            break
                        }
                        node = node.child
                    }
                }
            }
            // E0 is cleared, and children are visited, even when the node did not qualify for
            // notification.
            layoutNode.E0 = false
            val children = layoutNode.u()
            val size = children.size
            if (size > 0) {
                val content = children.content
                var i = 0
                do {
                    dispatchHierarchy(content[i] as LayoutNode)
                } while (++i < size)
            }
        }
    }
}
