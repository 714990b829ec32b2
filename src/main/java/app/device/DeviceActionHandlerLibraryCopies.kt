// The library-copy members of DeviceActionHandler, kept for reference, not compiled (outside the build).
// They copy kotlin-reflect, CameraX, Compose, AppCompat, GMS and Firebase code under another build's shrunk names; the libraries run their own.
package app.device

import P5.K4
import P5.t6_2
import Q5.S2_2
import Q5.r3_2
import Q5.t4_2
import X5.C_2
import X5.O
import X5.U_2
import X5.f_2
import X5.l0_2
import X5.q1_2
import X5.v0_2
import X5.x0_2

private class DeviceActionHandlerLibraryCopies : U_2, Xh.e, L.c_2<Any?>, mh.m<Any?, Any?>, y2.p_2, ActivityResultCallback<Any?>, q0.b_2, r.m,
    s5.n<Any?, Any?> {

    /**
     * Only the options are kept, as payload; accept reads them back.
     */
    constructor(client: x5.h_2, options: x5.a_2) {
        kind = 23
        payload = options
    }

    constructor(owner: q1_2, name: String) {
        kind = 2
        payload = owner
    }

    constructor(container: gh.F_2) {
        kind = 10
        payload = container
    }

    // Two branches of constructor(kind: Int)'s when (kind), with its comment:
        // Kind 15 gets a k0.j, as producePointerEvent expects; kind 17 gets an M0.f_2 of 16 slots,
        // as resumeAllRequests and cancelRequests expect; any other kind gets an access-ordered
        // LinkedHashMap.
            15 -> k0.j<Any?>(null)
            17 -> M0.f_2(arrayOfNulls<p0.m>(16))

    constructor(context: Context, listener: androidx.recyclerview.widget.u_2) {
        kind = 25
        payload = GestureDetector(context, listener, null)
    }

    // From the companion object:
        /** Builds a handler holding the state for a one-character value, or the uninitialized state. */
        @JvmStatic
        fun fromString(value: String?): DeviceActionHandler {
            // Only a string of exactly one character yields a state; null, empty and longer
            // strings all give UNINITIALIZED.
            val state = if (!TextUtils.isEmpty(value) && value!!.length <= 1) x0_2.b(value[0]) else v0_2.UNINITIALIZED
            return DeviceActionHandler(state, 0)
        }

    override fun A(descriptor: ph.A_2, o: Any?): Any? {
        return null
    }

    override fun C(descriptor: ph.t_2, o: Any?): Any? {
        return null
    }

    override fun D(descriptor: ph.e, o: Any?): Any? {
        return null
    }

    override fun E(descriptor: ph.g_2, o: Any?): Any? {
        return null
    }

    /**
     * F, P and m all build their result through L; the other descriptor callbacks return null.
     */
    override fun F(descriptor: ph.H_2, o: Any?): Any? {
        return L(descriptor, o)
    }

    override fun H(descriptor: ph.y_2, o: Any?): Any? {
        return null
    }

    override fun K(descriptor: ph.P_2, o: Any?): Any? {
        return null
    }

    override fun L(descriptor: mh.u_2, o: Any?): Any? {
        return gh.H_2(payload as gh.F_2, descriptor)
    }

    override fun P(descriptor: ph.I_2, o: Any?): Any? {
        return L(descriptor, o)
    }

    fun sendSessionEvent(event: a8.E_2) {
        val transportFactory = (payload as P7.b_2<*>).get() as Y4.f_2
        val encoding = Y4.c_2("json")
        val transformer = C.e(this, 29)
        (transportFactory as b5.o_2).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .a(Y4.a_2(event, Y4.d_2.DEFAULT, null), B3.q_2(28))
    }

    fun producePointerEvent(event: n1.s_2, positionCalculator: t1.s_2): N4.r_2 {
        val changes = event.X as ArrayList<*>
        val result = k0.j<n1.q_2>(changes.size)
        for (index in 0 until changes.size) {
            val pointer = changes[index] as n1.t_2
            // This cast relies on payload being the k0.j that the kind 15 constructor creates.
            val previousData = payload as k0.j<n1.r_2>
            // A pointer seen for the first time reports its own time and position as the previous
            // ones and was not down before; a known pointer's stored position goes through
            // positionCalculator first.
            val previous = previousData.b(pointer.a)
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousTime = pointer.b
                previousPosition = pointer.d
                previousDown = false
            } else {
                previousPosition = positionCalculator.x(previous.b)
                previousTime = previous.a
                previousDown = previous.c
            }
            result.e(
                pointer.a,
                n1.q_2(
                    pointer.a, pointer.b, pointer.d, pointer.e, pointer.f,
                    previousTime, previousPosition, previousDown, pointer.g, pointer.i, pointer.j, pointer.k
                )
            )
            val pointerId = pointer.a
            val down = pointer.e
            // Only pointers that are still down keep an entry, so a pointer that lifts starts
            // fresh next time.
            if (down) {
                previousData.e(pointerId, n1.r_2(pointer.b, pointer.c, down))
            } else {
                // Remove the stored entry for a pointer that is no longer down.
                val slot = l0.a_2.b(previousData.X, previousData.Z, pointerId)
                if (slot >= 0) {
                    val values = previousData.Y
                    val deleted = k0.k_2.a
                    // previousData.A is set only when this slot was not already holding the
                    // deleted marker.
                    if (values[slot] !== deleted) {
                        values[slot] = deleted
                        previousData.A = true
                    }
                }
            }
        }
        return N4.r_2(result, event)
    }

    fun resumeAllRequests() {
        val requests = payload as M0.f_2<*>
        // Each request is resumed with Unit, in list order, before g() is called on the list.
        for (index in 0 until requests.Y) {
            (requests.A[index] as p0.m).b.resumeWith(Result.success(Unit))
        }
        requests.g()
    }

    fun schedulePrefetch(index: Int, constraints: Long): v0.I_2 {
        // With no scheduler, the shared v0.e.a handle is returned and nothing is queued.
        val scheduler = payload as v0.K_2?
        val handle: v0.I_2
        if (scheduler != null) {
            handle = v0.J_2(index, constraints)
            scheduler.e0.b(handle)
            // h0 stops the scheduler from being posted a second time while it is already pending;
            // further handles are only queued.
            if (!scheduler.h0) {
                scheduler.h0 = true
                scheduler.Z.post(scheduler)
            }
        } else {
            handle = v0.e.a
        }
        return handle
    }

    fun asFuture(value: Any?): S1.l_2<*> {
        r3_2.a()
        return K4.c(E.e(26, this, value))
    }

    fun hasRequiredAccess(): Boolean {
        // True only when X is empty and the config answers t1(3); a non-empty X always gives
        // false.
        val state = payload as l0_2
        if (TextUtils.isEmpty(state.X)) {
            val config: O = state.i0
            l0_2.e(config)
            if (config.t1(3)) {
                return true
            }
        }
        return false
    }

    fun cancelRequests(cause: CancellationException) {
        val requests = payload as M0.f_2<*>
        val size = requests.Y
        // The continuations are copied out before any is cancelled, so the set that gets cancelled
        // is the one present on entry.
        val continuations = arrayOfNulls<pi.j<*>>(size)
        for (index in 0 until size) {
            continuations[index] = (requests.A[index] as p0.m).b
        }
        for (index in 0 until size) {
            continuations[index]!!.j(cause)
        }
        // Throws if requests.l() is false once every continuation has received the cause.
        if (!requests.l()) {
            throw IllegalStateException("uncancelled requests present")
        }
    }

    override fun accept(o: Any?, o1: Any?) {
        val client: t5.e = o as x5.i_2
        val taskSource = o1 as b6.j<*>
        val callback = x5.g_2(0, taskSource)
        val service: I5.a_2 = client.t() as x5.e
        val parcel = Parcel.obtain()
        // The write order here must match the order the receiving side reads: interface token,
        // callback, then the payload options.
        parcel.writeInterfaceToken(service.e)
        I5.c_2.d(parcel, callback)
        I5.c_2.c(parcel, payload as x5.a_2)
        service.e(parcel, 1)
    }

    override fun c(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (payload as q1_2).A(true, status, error, body)
    }

    override fun d(view: View, insets: y2.v0_2): y2.v0_2 {
        var result = insets
        var flag = 1
        when (kind) {
            12 -> {
                var index = 0
                val layout = payload as CoordinatorLayout
                // Insets equal to the stored ones are ignored, so no relayout is requested for
                // repeats; these insets are always returned unchanged.
                if (!Objects.equals(layout.q0, insets)) {
                    layout.q0 = insets
                    val hasTopInset = insets.d() > 0
                    layout.r0 = hasTopInset
                    // The layout draws only when there is a top inset or a background.
                    layout.setWillNotDraw(!hasTopInset && layout.background == null)
                    val impl = insets.a
                    if (!impl.n()) {
                        val childCount = layout.childCount
                        while (index < childCount) {
                            val child = layout.getChildAt(index)
                            if (child.fitsSystemWindows && (child.layoutParams as j2.d_2).a != null && impl.n()) {
                                break
                            }
                            index++
                        }
                    }
                    layout.requestLayout()
                }
                return insets
            }
            else -> {
                val originalTop = insets.d()
                val delegate = payload as l.x_2
                var newTop = insets.d()
                val anchor = delegate.v0
                var showGuard: Int
                var visibleValue: Int
                if (anchor != null && anchor.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = delegate.v0.layoutParams as ViewGroup.MarginLayoutParams
                    if (delegate.v0.isShown) {
                        if (delegate.c1 == null) {
                            delegate.c1 = Rect()
                            delegate.d1 = Rect()
                        }
                        val insetsRect = delegate.c1
                        val localInsets = delegate.d1
                        // The rect goes in as left, top, right, bottom of the incoming insets;
                        // computeFitSystemWindows rewrites it in place, and its top, left and
                        // right become the anchor's margins.
                        insetsRect.set(insets.b(), insets.d(), insets.c(), insets.a())
                        val subDecor = delegate.A0
                        if (Build.VERSION.SDK_INT >= 29) {
                            r.b1_2.a(subDecor, insetsRect, localInsets)
                        } else {
                            // Older platforms: call the hidden View method through reflection, looked up once.
                            if (!S2_2.a) {
                                S2_2.a = true
                                try {
                                    S2_2.b = View::class.java.getDeclaredMethod(
                                        "computeFitSystemWindows", Rect::class.java, Rect::class.java
                                    )
                                    if (!S2_2.b.isAccessible) {
                                        S2_2.b.isAccessible = true
                                    }
                                } catch (e: NoSuchMethodException) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                                }
                            }
                            val method = S2_2.b
                            if (method != null) {
                                try {
                                    method.invoke(subDecor, insetsRect, localInsets)
                                } catch (e: Exception) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                                }
                            }
                        }
                        val top = insetsRect.top
                        val left = insetsRect.left
                        val right = insetsRect.right
                        val rootInsets = y2.E_2.a(delegate.A0)
                        val leftInset = if (rootInsets == null) 0 else rootInsets.b()
                        val rightInset = if (rootInsets == null) 0 else rootInsets.c()
                        val marginsChanged: Int
                        if (layoutParams.topMargin == top && layoutParams.leftMargin == left &&
                            layoutParams.rightMargin == right
                        ) {
                            marginsChanged = 0
                        } else {
                            layoutParams.topMargin = top
                            layoutParams.leftMargin = left
                            layoutParams.rightMargin = right
                            marginsChanged = 1
                        }
                        val context = delegate.k0
                        // The guard view is created only once, on the first pass with a positive
                        // top inset; later passes only resize it. It starts GONE (8), matches the
                        // parent width (-1), sits at top-left (51) and is as tall as the anchor's
                        // new top margin.
                        if (top > 0 && delegate.C0 == null) {
                            delegate.C0 = View(context)
                            delegate.C0.visibility = 8
                            val params = FrameLayout.LayoutParams(-1, layoutParams.topMargin, 51)
                            params.leftMargin = leftInset
                            params.rightMargin = rightInset
                            delegate.A0.addView(delegate.C0, -1, params)
                        } else {
                            val guard = delegate.C0
                            if (guard != null) {
                                val guardParams = guard.layoutParams as ViewGroup.MarginLayoutParams
                                val height = guardParams.height
                                val topMargin = layoutParams.topMargin
                                if (height != topMargin || guardParams.leftMargin != leftInset ||
                                    guardParams.rightMargin != rightInset
                                ) {
                                    guardParams.height = topMargin
                                    guardParams.leftMargin = leftInset
                                    guardParams.rightMargin = rightInset
                                    delegate.C0.layoutParams = guardParams
                                }
                            }
                        }
                        val guard = delegate.C0
                        if (guard == null) {
                            flag = 0
                        }
                        // When there is no guard view, flag was cleared just above, so the
                        // short-circuit keeps guard from being dereferenced; the color then
                        // depends on bit 0x2000 of the window's system UI visibility.
                        if (flag != 0 && guard.visibility != 0) {
                            val guardView = delegate.C0
                            guardView.setBackgroundColor(
                                if ((guardView.windowSystemUiVisibility and 0x2000) != 0) {
                                    m2.b_2.a(context, 2131099654)
                                } else {
                                    m2.b_2.a(context, 2131099653)
                                }
                            )
                        }
                        // With a guard view present and H0 false, the top inset is treated as
                        // consumed, so the insets passed on get a top of 0 and are rebuilt below.
                        if (!delegate.H0 && flag != 0) {
                            newTop = 0
                        }
                        showGuard = flag
                        // flag is reused: until here it meant "a guard view exists" (copied into
                        // showGuard); from here it means "the anchor margins changed", which
                        // decides whether the layout params are reassigned below.
                        flag = marginsChanged
                        visibleValue = 0
                    } else {
                        // An anchor that is not shown loses any top margin and never shows the
                        // guard; layout params are reassigned only when the margin was non-zero.
                        val topMargin = layoutParams.topMargin
                        visibleValue = 0
                        if (topMargin != 0) {
                            layoutParams.topMargin = 0
                            showGuard = 0
                        } else {
                            showGuard = 0
                            flag = 0
                        }
                    }
                    if (flag != 0) {
                        delegate.v0.layoutParams = layoutParams
                    }
                } else {
                    visibleValue = 0
                    showGuard = 0
                }
                val guard = delegate.C0
                if (guard != null) {
                    // 8 is View.GONE; visibleValue is 0 (View.VISIBLE) on every path, so showGuard
                    // alone decides visibility.
                    guard.visibility = if (showGuard == 0) 8 else visibleValue
                }
                if (originalTop != newTop) {
                    val left = insets.b()
                    val right = insets.c()
                    val bottom = insets.a()
                    val sdkInt = Build.VERSION.SDK_INT
                    // The builder is chosen by SDK level, and only the system-window insets are
                    // replaced; for example (0, 80, 0, 0) with the top consumed becomes (0, 0, 0,
                    // 0).
                    val builder: y2.n0_2 = if (sdkInt >= 30) {
                        y2.m0_2(insets)
                    } else if (sdkInt >= 29) {
                        y2.l0_2(insets)
                    } else {
                        y2.k0_2(insets)
                    }
                    builder.g(o2.e.b(left, newTop, right, bottom))
                    result = builder.b()
                }
                val platformInsets = result.f()
                if (platformInsets != null) {
                    // When the view changes the platform insets while applying them, the applied
                    // value is wrapped and returned instead of the rebuilt one.
                    val applied = y2.B_2.b(view, platformInsets)
                    if (!applied.equals(platformInsets)) {
                        result = y2.v0_2.g(view, applied)
                    }
                }
                return result
            }
        }
    }

    override fun e(o: Any?) {
        when (kind) {
            5 -> {
                val buffer = o as b0.t_2
                val encoder = payload as b0.s_2
                val timestamp = C_2.p()
                if (buffer.f.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                // A negative timestamp fails this check before the buffer is changed.
                P5.D0_2.l(timestamp >= 0L)
                buffer.g = timestamp
                val state = buffer.f
                if (state.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.")
                }
                buffer.h = true
                val completer = buffer.e
                val byteBuffer = buffer.c
                // getAndSet makes sure the buffer is queued at most once; the completer is
                // resolved with null on success and failed with the thrown IllegalStateException
                // otherwise.
                if (!state.getAndSet(true)) {
                    try {
                        buffer.a.queueInputBuffer(
                            buffer.b, byteBuffer.position(), byteBuffer.limit(), buffer.g, if (buffer.h) 4 else 0
                        )
                        completer.b(null)
                    } catch (e: IllegalStateException) {
                        completer.d(e)
                    }
                }
                val terminationFuture = L.j.e(buffer.d)
                val callback = f_2(this, 5)
                // The callback runs on encoder.h once buffer.d has finished, whether or not this
                // call queued the buffer.
                terminationFuture.a(L.i_2(0, terminationFuture, callback), encoder.h)
            }
            else -> return
        }
    }

    override fun h0(throwable: Throwable) {
        when (kind) {
            5 -> (payload as b0.s_2).a("Unable to acquire InputBuffer.", 0, throwable)
            else -> synchronized((payload as y.J_2).a) {
                (payload as y.J_2).d.q()
                val state = y.q_2.k((payload as y.J_2).i)
                // Only states 3, 5 and 6 lead to logging and c(); a CancellationException never
                // does. d.q() runs for every failure, all under the lock on a.
                if ((state == 3 || state == 5 || state == 6) && throwable !is CancellationException) {
                    t6_2.n("CaptureSession", "Opening session with fail " + y.q_2.m((payload as y.J_2).i), throwable)
                    (payload as y.J_2).c()
                }
            }
        }
    }

    override fun l(classId: Kh.b_2): Xh.d_2? {
        val packageFqName = classId.g()
        // Returns the first match in package order, looking only at Yh.d_2 entries.
        for (descriptor in mh.w_2.i(payload as metadata.lookup.I_2, packageFqName)) {
            if (descriptor is Yh.d_2) {
                val found = descriptor.j0.l(classId)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    override fun m(descriptor: ph.h_2, o: Any?): Any? {
        return L(descriptor, o)
    }

    override fun n(o: Any?) {
        val result = o as i.a_2
        val intent = result.X
        // -1 is Activity.RESULT_OK; a success without the barcode extra is reported as an error.
        if (result.A == -1 && intent != null && intent.hasExtra("extra_barcode_result")) {
            val bytes = intent.getByteArrayExtra("extra_barcode_result")
            t5.A_2.j(bytes)
            val barcode = t4_2.d(bytes, N5.m.CREATOR) as N5.m
            p8.a_2.a(m8.a_2(f_2(barcode, 16), null), 0)
        } else {
            // Error code 13 is used when there is no intent or it carries no code.
            p8.a_2.a(null, if (intent != null) intent.getIntExtra("extra_error_code", 13) else 13)
        }
        (payload as GmsBarcodeScanningDelegateActivity).finish()
    }

    /**
     * COROUTINE_SUSPENDED is passed through as it is; only a finished result is cast.
     */
    override fun o(scope: p0.E0_2, offset: Float, velocity: Float, onUpdate: q0.e, continuation: q0.i_2): Any? {
        val animationResult = q0.n.a(
            scope, offset.toFloat(), n0.e.b(0.0f, velocity.toFloat(), 28), payload as n0.w_2, onUpdate, continuation
        )
        return if (animationResult !== COROUTINE_SUSPENDED) animationResult as q0.a_2 else animationResult
    }

    override fun t(descriptor: ph.x_2, o: Any?): Any? {
        return null
    }

    override fun v(descriptor: ph.G_2, o: Any?): Any? {
        // Counts u0 and v0; together with g0 this picks one of six implementations, and any other
        // combination throws.
        val receiverCount = (if (descriptor.u0 != null) 1 else 0) + (if (descriptor.v0 != null) 1 else 0)
        val isVar = descriptor.g0
        val container = payload as gh.F_2
        if (isVar) {
            if (receiverCount == 0) {
                return gh.J_2(container, descriptor)
            }
            if (receiverCount == 1) {
                return gh.L_2(container, descriptor)
            }
            if (receiverCount == 2) {
                return gh.N_2(container, descriptor)
            }
        } else {
            if (receiverCount == 0) {
                return gh.a0_2(container, descriptor)
            }
            if (receiverCount == 1) {
                return gh.d0_2(container, descriptor)
            }
            if (receiverCount == 2) {
                return gh.g0_2(container, descriptor)
            }
        }
        throw gh.s0_2("Unsupported property: $descriptor")
    }

    override fun w(descriptor: ph.v_2, o: Any?): Any? {
        return null
    }
}
