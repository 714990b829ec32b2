package app.core

import F.r0_2

import H.N0_2
import H.W_2

import K0.O

import P5.t6_2
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import Q5.K3_2

import U2.L_2

import android.content.Intent
import android.content.IntentSender
import android.location.LocationManager
import android.util.Range
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.location.LocationRequest
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.views.BlurLayout

import java.util.Objects
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import metadata.lookup.P_2

import y.U_2
import kotlin.reflect.jvm.internal.impl.name.Name
import com.google.firebase.components.ComponentContainer
import kotlin.reflect.jvm.internal.impl.name.ClassId

// Seven untyped slots shared by the view binding, the location setup flow,
// the video profile resolver and the annotation argument visitor.
class LocationSetupBinding : Dh.l_2, x2.d_2 {

    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    var fifth: Any? = null
    @JvmField
    var sixth: Any? = null
    @JvmField
    var seventh: Any? = null

    /**
     * Slot order is set by each caller of this constructor, so every cast in the methods below
     * depends on which caller built the object.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, seventh: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * Sets first to the wrapped store, second to the worker and third to the id. fourth and fifth
     * differ only in the flag passed to O, and seventh starts with a null, unmarked reference.
     */
    constructor(id: String, store: B7.c_2, worker: U3.i_2) {
        fourth = O(this, false)
        fifth = O(this, true)
        sixth = k_2(12)
        seventh = AtomicMarkableReference<Any?>(null, false)
        third = id
        first = x7.g_2(store)
        second = worker
    }

    constructor()

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, group: ViewGroup?): LocationSetupBinding {
            // id is set before each lookup, so when a lookup returns null the exception names the
            // first view that was missing.
            val view: View = inflater.inflate(2131624016, group, false)
            var id = 2131427468
            if ((ViewBindings.findChildViewById(view, 2131427468) as AppCompatImageView?) != null) {
                id = 2131427492
                val blurLayout = ViewBindings.findChildViewById(view, 2131427492) as BlurLayout?
                if (blurLayout != null) {
                    id = 2131427516
                    val firstButton = ViewBindings.findChildViewById(view, 2131427516) as MaterialButton?
                    if (firstButton != null) {
                        id = 2131427519
                        val secondButton = ViewBindings.findChildViewById(view, 2131427519) as MaterialButton?
                        if (secondButton != null) {
                            id = 2131427521
                            val thirdButton = ViewBindings.findChildViewById(view, 2131427521) as MaterialButton?
                            if (thirdButton != null) {
                                // The root is cast rather than looked up, so a root of another
                                // type throws ClassCastException instead of the missing-view
                                // error.
                                val root = view as CoordinatorLayout
                                id = 2131428074
                                val pager = ViewBindings.findChildViewById(view, 2131428074) as ViewPager2?
                                if (pager != null) {
                                    id = 2131428125
                                    val linearLayout = ViewBindings.findChildViewById(view, 2131428125) as LinearLayout?
                                    if (linearLayout != null) {
                                        return LocationSetupBinding(root, blurLayout, firstButton, secondButton, thirdButton, pager, linearLayout)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // id still holds the view whose lookup failed.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * A repeated argument name replaces the earlier value in the map.
     */
    override fun A(name: Name?, value: Any?) {
        val constant = ComponentContainer.j(first as ComponentContainer, name, value)
        (second as HashMap<Any?, Any?>).put(name, constant)
    }

    override fun B(name: Name?): Dh.m {
        return U3.i_2(first as ComponentContainer, name, this)
    }

    fun requestLocation(
        fragment: Fragment,
        onLocationEnabled: (() -> Unit)?,
        onLocationDisabled: (() -> Unit)?,
        onGpsSettingsChanged: Function1<*, *>?,
        onGpsCheckComplete: (() -> Unit)?,
        onGpsCheckTimeout: (() -> Unit)?,
    ) {
        // This overwrites all five callback slots, so the result handlers read whatever callbacks
        // the latest call passed in.
        third = onLocationEnabled
        fourth = onGpsCheckTimeout
        fifth = onGpsSettingsChanged
        sixth = onGpsCheckComplete
        seventh = onLocationDisabled

        val systemService = fragment.W().getSystemService("location")

        // When GPS is on, the flow goes straight to the permission request. Otherwise it checks
        // location settings first.
        if ((systemService as LocationManager).isProviderEnabled("gps")) {
            // register must run first, because first holds the permission launcher only after
            // that.
            val registration = first as U2.r_2<Any?>?
                ?: throw UninitializedPropertyAccessException("lateinit property registration has not been initialized")
            registration.a("android.permission.ACCESS_COARSE_LOCATION")
        } else {
            checkLocationSettings(fragment)
        }
    }

    /**
     * Sets first and second to the launchers that requestLocation and handleResolvableException
     * cast and call.
     */
    fun register(fragment: Fragment) {
        val lazyValue = K3_2.c(Lb.F_2(fragment, 8))
        first = fragment.V(L_2(3), W_2(this, lazyValue, fragment, 1))
        second = fragment.V(L_2(5), Oc.l_2(this))
    }

    fun checkLocationSettings(fragment: Fragment) {
        val request = LocationRequest.f()
        // Priority 102: balanced power accuracy.
        U5.b_2.b(102)
        request.A = 102
        val requests = ArrayList<LocationRequest>()
        requests.add(request)
        val activity = fragment.W()
        U5.c_2.a
        val options = r5.b_2.a
        val settings = r5.e.b
        val api = M5.a_2.i0
        val locationClient: r5.f_2 = M5.c_2(activity, activity, api, options, settings)
        val locationSettingsRequest = U5.d_2(requests, false, false)
        val builder = C6.h_2.b()
        builder.d = q_2(locationSettingsRequest, 18)
        builder.b = 2426
        val checkLocationSettingsResponse: b6.r_2 = locationClient.c(0, builder.a())
        checkLocationSettingsResponse.a(Oc.l_2(this))
    }

    /**
     * The update is marked under the lock only when b(key) returns true. Otherwise nothing is
     * scheduled.
     */
    fun scheduleUpdate(key: String) {
        val keys = fifth as O
        synchronized(keys) {
            if (!((keys.b as AtomicMarkableReference<*>).reference as x7.d_2).b(key)) {
                return
            }
            val marked = keys.b as AtomicMarkableReference<Any?>
            marked.set(marked.reference as x7.d_2, true)
        }
        val task = V3.g_2(keys, 3)
        val pending = keys.c as AtomicReference<Any?>
        // A task is submitted only when none is pending. The loop repeats only if the pending slot
        // was cleared between the failed compare and the read.
        do {
            if (pending.compareAndSet(null, task)) {
                ((keys.d as LocationSetupBinding).second as U3.i_2).P(task)
                break
            }
        } while (pending.get() == null)
    }

    /**
     * Only r5.k_2 starts a resolution, and other exceptions are ignored. If sending fails,
     * onGpsCheckComplete runs instead.
     */
    fun handleResolvableException(exception: Exception) {
        try {
            if (exception is r5.k_2) {
                val intentSender = exception.A.Y.intentSender
                val intent = Intent()
                val request = i.j(intentSender, intent, 0, 0)
                val launcher = second as U2.r_2<Any?>?
                    ?: throw UninitializedPropertyAccessException("lateinit property activateLocationServiceRegistration has not been initialized")
                launcher.a(request)
            }
        } catch (ignored: IntentSender.SendIntentException) {
            val onGpsCheckComplete = sixth as (() -> Unit)?
            if (onGpsCheckComplete != null) {
                onGpsCheckComplete.invoke()
            }
        }
    }

    /**
     * The profile frame rate is clamped to the expected range unless that range is the unspecified
     * constant. For example, a range of [15, 30] turns 60 into 30 and 10 into 15.
     */
    override fun get(): Any {
        val videoProfile = fifth as H.f_2
        val profileFrameRate = videoProfile.d
        val unspecified = r0_2.o
        val expectedRange = seventh as Range<Int>?
        val expected: Any? = expectedRange
        val resolvedFrameRate: Int
        if (!Objects.equals(expected, unspecified)) {
            resolvedFrameRate = expectedRange!!.clamp(profileFrameRate)
        } else {
            resolvedFrameRate = profileFrameRate
        }
        t6_2.e(
            "VidEncVdPrflRslvr",
            String.format(
                "Resolved frame rate %dfps [Video profile frame rate: %dfps, Expected operating range: %s]",
                resolvedFrameRate, profileFrameRate, if (!Objects.equals(expected, unspecified)) expected else "<UNSPECIFIED>"
            )
        )
        t6_2.e("VidEncVdPrflRslvr", "Resolved VIDEO frame rate: " + resolvedFrameRate + "fps")
        val bitrateRange = (third as W.g_2).c
        t6_2.e("VidEncVdPrflRslvr", "Using resolved VIDEO bitrate from EncoderProfiles")
        val bitDepth = (sixth as F.v_2).b
        val size = fourth as Size
        val width = size.width
        val height = size.height
        val profileWidth = videoProfile.e
        val profileHeight = videoProfile.f
        val bitrate = a0.b_2.c(
            videoProfile.c, bitDepth, videoProfile.h, resolvedFrameRate, videoProfile.d,
            width, profileWidth, height, profileHeight, bitrateRange
        )
        val mime = first as String?
        val profileValue = videoProfile.g
        val encoderProfile = a0.b_2.a(profileValue, mime)
        val builder = b0.c_2.a()
        builder.a = mime
        // A null timebase throws here, before any encoder config is built.
        val inputTimebase = second as N0_2?
        if (inputTimebase == null) {
            throw NullPointerException("Null inputTimebase")
        }
        builder.c = inputTimebase
        builder.d = size
        builder.i = bitrate
        builder.g = resolvedFrameRate
        builder.b = profileValue
        builder.f = encoderProfile

        return builder.a()
    }

    /**
     * Runs when the annotation ends. The entry is dropped when loader.E accepts the annotation
     * class, or, for ih.a_2.b, the class literal in its "value" argument.
     */
    override fun n() {
        val arguments = second as HashMap<Any?, Any?>
        val loader = third as ComponentContainer
        val annotationClass = fifth as ClassId
        var skip = false

        if (annotationClass.equals(ih.a_2.b)) {
            val value = arguments.get(Name.e("value"))
            val classValue = value as? Ph.s_2
            if (classValue != null) {
                val literal = classValue.a as? Ph.q_2
                if (literal != null) {
                    skip = loader.E(literal.a.a)
                }
            }
        }
        if (skip) {
            return
        }
        if (loader.E(annotationClass)) {
            return
        }

        val entry = nh.c_2((fourth as mh.e).p(), arguments, seventh as mh.O)
        (sixth as MutableList<Any?>).add(entry)
    }

    /**
     * The class literal is stored in the same Ph.s_2(Ph.q_2) form that n() unwraps for the "value"
     * argument.
     */
    override fun p(name: Name?, value: Ph.f_2) {
        val classValue = Ph.s_2(Ph.q_2(value))

        (second as HashMap<Any?, Any?>).put(name, classValue)
    }

    /**
     * A nested annotation collects its arguments into a fresh list.
     */
    override fun v(classId: ClassId, name: Name?): Dh.l_2 {
        val arguments = ArrayList<Any?>()
        val source: P_2 = mh.O.U
        val visitor = (first as ComponentContainer).F(classId, source, arguments)

        return U_2(visitor, this, name, arguments)
    }

    override fun w(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        val enumValue = Ph.i_2(enumClassId, enumEntryName)

        (second as HashMap<Any?, Any?>).put(name, enumValue)
    }

}
