// Library-copy members of LocationSetupBinding (LocationSetupBinding.kt), kept for reference, not compiled.
// They copy kotlin-reflect's annotation argument visitor, CameraX's video encoder profile resolver and Firebase Crashlytics'
// key store under shrunk names of another build; no app file calls them.
package app.core

import F.r0_2
import H.N0_2
import K0.O
import P5.t6_2
import metadata.lookup.P_2
import y.U_2
import android.util.Range
import com.google.android.gms.location.LocationRequest
import android.util.Size
import java.util.Objects
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.jvm.internal.impl.name.Name
import com.google.firebase.components.ComponentContainer
import kotlin.reflect.jvm.internal.impl.name.ClassId

private class LocationSetupBindingLibraryCopies : Dh.l_2, x2.d_2 {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var seventh: Any? = null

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

    /**
     * The library-copy body of LocationSetupBinding.checkLocationSettings: Play services' SettingsClient
     * .checkLocationSettings inlined over its shrunk internals (GoogleApi construction, TaskApiCall builder, the
     * request's private priority field). The app's method keeps its name and does the same through the public client.
     */
    fun checkLocationSettings(fragment: androidx.fragment.app.Fragment) {
        val request = LocationRequest.f()
        U5.b_2.b(102)
        request.A = 102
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
    }
}
