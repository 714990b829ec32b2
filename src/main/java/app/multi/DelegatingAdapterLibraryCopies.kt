// The library-copy members of DelegatingAdapter, kept for reference, not compiled: overrides of
// ML Kit barcode, Firebase Analytics/measurement, Compose lazy-layout/fling/animation/bring-into-view, CameraX PreviewView, AppCompat menu and kotlin-reflect interfaces under shrunk names.
package app.multi
import callbacks.Callback
import widget.ToolbarCallback
import storage.LockGuard

import camera.PreviewSurfaceRequest
import camera.SurfaceRequestCallback
import camerastate.CameraTask
import shared.BarcodeRecord
import shared.LogEventTask
import menuhost.MenuEntry
import analytics.EventLogger
import analytics.MeasurementClient
import analytics.MeasurementService
import com.google.android.gms.internal.measurement.d0_2
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.j0_2
import animation.DecayCurve
import animation.DecaySpec
import animation.FloatSpec
import animation.FloatSpecs
import animation.SpringCurve
import animation.floatAnimationState
import scrolling.DecaySpecProvider
import scrolling.ScrollContext
import scrolling.ScrollDefaults
import toggle.ToggleInfo
import toggle.ToggleStatus
import barcode.BarcodeSource
import deferred.DeferredTask
import descriptors.ClassSymbol
import drawing.DrawingState
import eventapi.MeasurementEventListener
import fling.ApproachContinuation
import fling.ApproachResult
import fling.ApproachSource
import fling.StepCallback
import fling.approachWithDecay
import graph.NeighborProvider
import lazygrid.GridState
import lazylayout.EmptyKeyIndexMap
import lazylayout.ScrollTargetScope
import menu.MenuCallback
import menu.MenuModel
import packages.PackageManagers
import previewview.CameraPreviewView
import previewview.StreamStateObserver
import previewview.SurfacePreview
import previewview.TexturePreview
import resolve.ClassMapper

private class DelegatingAdapterLibraryCopies {
    override fun decaySpec(): DecaySpec {
        return target as DecayCurve
    }

    override fun cornerPoints(): Array<Point>? {
        return (target as BarcodeRecord).cornerPoints
    }

    /**
     * Null when the record has no corners. The fold starts each slot at the value any real point
     * replaces (min x, max x, min y, max y); an empty but non-null array keeps those start values.
     * Corners (2,5) and (8,1) give Rect(2, 1, 8, 5).
     */
    override fun boundingBox(): Rect? {
        val corners = (target as BarcodeRecord).cornerPoints ?: return null
        val metrics = corners.fold(IntArray(4) { 
            intArrayOf(Int.MAX_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MIN_VALUE)[it] 
        }) { acc, point ->
            acc[0] = minOf(acc[0], point.x)
            acc[1] = maxOf(acc[1], point.x)
            acc[2] = minOf(acc[2], point.y)
            acc[3] = maxOf(acc[3], point.y)
            acc
        }
        // Rect takes left, top, right, bottom, so the slots are read as min x, min y, max x, max
        // y.
        return Rect(metrics[0], metrics[2], metrics[1], metrics[3])
    }

    override fun valueType(): Int = (target as BarcodeRecord).valueType

    override fun getFormat(): Int = (target as BarcodeRecord).format

    override fun rawValue(): String = (target as BarcodeRecord).rawValue

    override fun firstVisibleItemIndex(): Int = (target as GridState).firstVisibleIndex()

    override fun firstVisibleItemOffset(): Int = (target as GridState).scrollPosition.offsetState.intValue()

    override fun itemCount(): Int = (target as GridState).layoutInfo().totalItemsCount

    override fun lastVisibleItemIndex(): Int = (target as GridState).layoutInfo().visibleItems
        .lastOrNull()
        ?.index ?: 0

    override fun targetItemOffset(index: Int): Int = (target as GridState).layoutInfo().visibleItems
        .firstOrNull { it.index == index }
        ?.offset ?: 0

    /**
     * The item width is the integer average of the visible sizes plus spacing: sizes 100 and 120
     * with spacing 10 give 120. The centre offset keeps its sign but is capped at one width. With
     * totalWidth 5, first index 2, offset 40 and scroll offset 30, the result is 120 * 3 + 40 - 30
     * = 370.
     */
    override fun distanceTo(totalWidth: Int, horizontalCenterOffset: Int): Float {
        val layout = (target as GridState).layoutInfo()
        val width = layout.visibleItems.sumOf { it.mainAxisSize } / layout.visibleItems.size + layout.mainAxisSpacing
        val state = target as GridState
        val adjustedIndex = totalWidth - state.firstVisibleIndex()
        val clampedOffset = when {
            horizontalCenterOffset < 0 -> minOf(abs(horizontalCenterOffset), width) * -1
            else -> minOf(abs(horizontalCenterOffset), width)
        }
        return (width * adjustedIndex).toFloat() + clampedOffset - state.scrollPosition.offsetState.intValue()
    }

    override fun snapToItem(firstVisibleItem: Int, extraSpace: Int) {
        val recycler = target as GridState
        val position = recycler.scrollPosition
        position.requestPosition(firstVisibleItem, extraSpace)
        // Cleared with the placement caches so nothing from the previous layout is reused for the
        // requested index.
        position.lastKnownKey = null
        with(recycler.placements) {
            itemsByKey.clear()
            keyIndexMap = EmptyKeyIndexMap
            firstIndex = -1
        }
        // Remeasurement runs only when one is attached.
        recycler.remeasurement?.j()
    }

    override fun approach(
        context: ScrollContext,
        initialVelocity: Float,
        remainingVelocity: Float,
        deceleration: StepCallback,
        onPhysicsTick: ApproachContinuation
    ): Any? {
        val decayAnimation = floatAnimationState(0f, remainingVelocity)
        // The speed comes from initialVelocity and the direction from remainingVelocity: -800 and
        // 300 give 800.
        val animation = approachWithDecay(context, initialVelocity.absoluteValue * sign(remainingVelocity), initialVelocity, decayAnimation, target as DecaySpec, deceleration, onPhysicsTick)
        // The suspension marker is passed through unchanged so the caller suspends instead of
        // casting it.
        return if (animation === COROUTINE_SUSPENDED) animation else animation as ApproachResult
    }

    override fun onSurfaceRequested(requirements: PreviewSurfaceRequest) {
        val onMainThread = Threads.isMainThread()
        val view = target as CameraPreviewView
        // Off the main thread the request is re-posted to the view's main executor and this call
        // returns; the view work below runs only on the main thread.
        if (!onMainThread) {
            val executor = MainExecutors.getMainExecutor(view.context)
            val command = DeferredTask(15, this, requirements)
            executor.execute(command)
            return
        }
        val tag = "PreviewView"
        val message = "Surface requested by Preview."
        DebugLog.d(tag, message)
        val surfaceRequest = requirements.camera
        view.cameraInfo = surfaceRequest.cameraInfo()
        requirements.addCancellationListener(MainExecutors.getMainExecutor(view.context), CameraTask(this, surfaceRequest, requirements, 5))
        val current = view.implementation
        val mode = view.implementationMode
        // A surface-based implementation is reused only while no texture is required
        if (current !is SurfacePreview || CameraPreviewView.shouldUseTexture(requirements, mode)) {
            // A texture preview starts attached with an empty frame reference.
            val needsCrop = CameraPreviewView.shouldUseTexture(requirements, view.implementationMode)
            val completer = view.previewTransform
            view.implementation = if (needsCrop) {
                TexturePreview(view, completer).apply {
                    surfaceDetached = false
                    nextFrame = AtomicReference()
                }
            } else { SurfacePreview(view, completer) }
        }
        // Replaces the previous observer and follows the camera state on the main executor.
        val binding = StreamStateObserver(surfaceRequest.cameraInfo(), view.streamState, view.implementation)
        view.streamObserver.set(binding)
        surfaceRequest.cameraState().addObserver(MainExecutors.getMainExecutor(view.context), binding)
        view.implementation.onSurfaceRequested(requirements, CameraTask(this, binding, surfaceRequest, 6))
        val overlay = view.flashView
        // The flash overlay is added only once; -1 means it is not yet a child.
        if (view.indexOfChild(overlay) == -1) {
            view.addView(overlay)
        }
    }

    /**
     * Every index gets the same spring curve.
     */
    override fun get(index: Int): FloatSpec {
        return target as SpringCurve
    }

    override fun onMenuModeChange(item: MenuModel) {
        with(target as Toolbar) {
            val wrapper = A.w0
            // Providers are prepared only when there is no wrapper or its overflow is not showing.
            if (wrapper == null || !wrapper.isOverflowShowing()) {
                val controller = J0.providers as CopyOnWriteArrayList<*>
                for (listener in controller) {
                    (listener as MenuEntry).provider.onPrepare()
                }
            }
        }
    }

    override fun onMenuItemSelected(menu: MenuModel, menuItem: MenuItem): Boolean {
        target as Toolbar
        // Never consumes the selection.
        return false
    }

    override fun neighbors(person: Any): Iterable<Any?> {
        val entity = person as ClassSymbol
        val manager = target as ClassMapper
        val element = entity.typeConstructor().getSupertypes()
        // Supertypes whose original declaration is not a class symbol are dropped; mapped ones are
        // replaced by their mapping.
        return element.mapNotNull { 
            val parent = it.getConstructor().declaration()
            (parent?.original() as? ClassSymbol)?.let { creator -> manager.mapped(creator) ?: creator }
        }
    }

    // Zero when the span already fits; otherwise the smaller of the two shifts that align an edge
    override fun scrollDistance(overscroll: Float, overscrollLimit: Float, availableSpace: Float): Float {
        // With overscroll 5, limit 40 and space 30 the end is 45, so the shift is 5 because 5 is
        // smaller than 15.
        val end = overscroll + overscrollLimit
        return if ((overscroll >= 0f && end <= availableSpace) ||
                  (overscroll < 0f && end > availableSpace)) {
            0f
        } else if (abs(overscroll) < abs(end - availableSpace)) {
            overscroll
        } else {
            end - availableSpace
        }
    }

    fun logEvent(callingPackage: String?, message: String?, extras: Bundle?) {
        when (kind) {
            // In this role a non-empty calling package is rejected; only the client side logs the
            // "_err" event.
            5 -> {
                val empty = TextUtils.isEmpty(callingPackage)
                val logger = target as EventLogger
                if (!empty) {
                    throw IllegalStateException("Unexpected call on client side")
                }
                logger.logEventInternal("auto", "_err", extras, true, true, System.currentTimeMillis())
            }
            else -> {
                val empty = TextUtils.isEmpty(callingPackage)
                val client = target as MeasurementClient
                // With no app id the event is dropped, and the error is logged only when a service
                // is present.
                if (empty) {
                    val service = client.service
                    if (service != null) {
                        val log = service.log
                        MeasurementService.checkInitialized(log)
                        log.errors.logWithValue(message, "AppId not known when logging event")
                    }
                } else {
                    client.scheduler().post(LogEventTask(this, callingPackage, message, extras))
                }
            }
        }
    }

    /**
     * False when the package manager is missing or the lookup throws; otherwise the installed
     * version code is compared with a fixed minimum.
     */
    fun isPlayStoreCompatible(): Boolean {
        val service = target as MeasurementService
        val versionCode = try {
            val packages = PackageManagers.of(service.context)
            if (packages == null) {
                val log = service.log
                MeasurementService.checkInitialized(log)
                log.warnings.log("Failed to get PackageManager for Install Referrer Play Store compatibility check")
                return false
            }
            packages.packageInfo(128, "com.android.vending").versionCode
        } catch (exception: Exception) {
            val log = service.log
            MeasurementService.checkInitialized(log)
            log.warnings.logWithValue(exception, "Failed to retrieve Play Store version for Install Referrer")
            return false
        }
        return versionCode >= 80837300
    }

    fun registerListener(listener: MeasurementEventListener) {
        val service = target as f0_2
        // The duplicate check and the add share the list lock, so one listener is never registered
        // twice.
        val registration: d0_2 = synchronized(service.e) {
            if (service.e.none { listener == (it as Pair<*, *>).first }) {
                d0_2(listener).also { service.e.add(Pair(listener, it)) }
            } else {
                Log.w(service.a, "OnEventListener already registered.")
                return
            }
        }
        // The registration stays in the list whether the direct call succeeds or falls back.
        if (service.h != null) {
            try {
                service.h.registerOnMeasurementEventListener(registration)
                return
            } catch (exception: Exception) {
                // Only these exception types fall back to the posted task; any other is rethrown.
                when (exception) {
                    is RemoteException,
                    is BadParcelableException,
                    is IllegalArgumentException,
                    is IllegalStateException,
                    is NetworkOnMainThreadException,
                    is NullPointerException,
                    is SecurityException,
                    is UnsupportedOperationException ->
                        Log.w(service.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
                    else -> throw exception
                }
            }
        }
        // Reached when there is no direct handle or the direct call failed.
        service.b(j0_2(service, registration, 2))
    }
    constructor(kind: Int) : this(kind, when (kind) {
        11 -> DrawingState()
        22 -> ScrollDefaults.spec
    })
    /**
     * Stores the client's service, which isPlayStoreCompatible casts the target to.
     */
    constructor(measurementFactory: MeasurementClient) : this(4, measurementFactory.service)

    constructor(initialX: Float, initialY: Float) : this(18, SpringCurve(initialX, initialY, 0.01f))

    override fun lock() = (target as Lock).lock()
    override fun unlock() = (target as Lock).unlock()

    fun drawingState(): DrawingState = target as DrawingState

    fun isToggledOn(playerIndex: Int): Boolean {
        // A negative or out-of-range index, or a null state, gives false instead of throwing.
        return playerIndex >= 0 && with(target as NodeList) {
            playerIndex < count &&
                (nodeAt(playerIndex).data as ToggleInfo).state?.value == ToggleStatus.ON
        }
    }

}
