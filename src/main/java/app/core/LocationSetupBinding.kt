/*
 * Serves as a view binding and as a location setup helper, with both roles sharing seven untyped
 * slots. inflate fills the slots with the root CoordinatorLayout, the blur layout, three buttons,
 * the pager and the linear layout. For location setup, register must run first: it puts two
 * activity result launchers in first and second. requestLocation then puts five callbacks in third
 * to seventh. If the GPS provider is on, requestLocation launches the permission request.
 * Otherwise checkLocationSettings asks Play services whether a balanced-power request can be met,
 * and handleResolvableException launches a returned resolution through the second launcher.
 */
package app.core


import H.W_2


import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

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
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.views.BlurLayout

import java.util.Objects
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference


import kotlin.reflect.jvm.internal.impl.name.Name
import com.google.firebase.components.ComponentContainer
import kotlin.reflect.jvm.internal.impl.name.ClassId
import com.google.android.gms.common.api.ResolvableApiException
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.ActivityResultLauncher
import app.util.LocationPermissionCallback

// Seven untyped slots shared by the view binding, the location setup flow,
// the video profile resolver and the annotation argument visitor.
class LocationSetupBinding {

    /**
     * In the location flow, first holds the permission launcher from register; after inflate it
     * holds the root view.
     */
    @JvmField
    var first: Any? = null
    /**
     * In the location flow, second holds the launcher for resolving location settings; after
     * inflate it holds the blur layout.
     */
    @JvmField
    var second: Any? = null
    /**
     * The slots third to seventh hold requestLocation's callbacks, or the three buttons, the pager
     * and the linear layout after inflate.
     */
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
     * Leaves every slot null, so register and requestLocation must fill them before anything reads
     * them.
     */
    constructor()

    companion object {
        // Inflates the layout without attaching it to group. It then looks up each required child
        // in order, setting id before each lookup so that a missing child is the one named in the
        // exception. The image view is only checked for presence and is not kept, and the root is
        // cast to CoordinatorLayout without a check.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, group: ViewGroup?): LocationSetupBinding {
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
            // A complete lookup returns earlier, so id here is always the first child that was not
            // found.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }


    /**
     * Stores the callbacks before any request starts, so they are in place when results come back;
     * for example, handleResolvableException later reads sixth. The slots follow a different order
     * from the parameters: onGpsCheckTimeout goes to fourth and onLocationDisabled goes to
     * seventh.
     */
    fun requestLocation(
        fragment: Fragment,
        onLocationEnabled: (() -> Unit)?,
        onLocationDisabled: (() -> Unit)?,
        onGpsSettingsChanged: Function1<*, *>?,
        onGpsCheckComplete: (() -> Unit)?,
        onGpsCheckTimeout: (() -> Unit)?,
    ) {
        third = onLocationEnabled
        fourth = onGpsCheckTimeout
        fifth = onGpsSettingsChanged
        sixth = onGpsCheckComplete
        seventh = onLocationDisabled

        val systemService = fragment.requireActivity().getSystemService("location")

        // The system service is cast to LocationManager without a check. An enabled GPS provider
        // leads straight to the coarse permission request; a disabled one triggers the settings
        // check instead.
        if ((systemService as LocationManager).isProviderEnabled("gps")) {
            // This is null until register has run, and in that case it throws instead of
            // launching.
            val registration = first as ActivityResultLauncher<Any?>?
                ?: throw UninitializedPropertyAccessException("lateinit property registration has not been initialized")
            registration.launch("android.permission.ACCESS_COARSE_LOCATION")
        } else {
            checkLocationSettings(fragment)
        }
    }

    /**
     * AndroidX only accepts registerForActivityResult before the fragment is created, so this must
     * run early in the fragment's setup. The first launcher's result goes to W_2 along with this,
     * the lazy value and the fragment; the second launcher's result goes to a
     * LocationPermissionCallback bound to this object.
     */
    fun register(fragment: Fragment) {
        // lazy delays building the value until it is first read.
        val lazyValue = lazy(Lb.F_2(fragment, 8))
        first = fragment.registerForActivityResult(L_2(3), W_2(this, lazyValue, fragment, 1))
        second = fragment.registerForActivityResult(L_2(5), LocationPermissionCallback(this))
    }

    fun checkLocationSettings(fragment: Fragment) {
        // The check goes through Play services' settings client (the lines that inline its internals stand in
        // LocationSetupBindingLibraryCopies.kt); its answer goes to the settings result handler.
        val request = LocationRequest.create()
        // Priority 102: balanced power accuracy.
        request.priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY
        // The settings request covers only this single balanced-power location request.
        val requests = ArrayList<LocationRequest>()
        requests.add(request)
        val activity = fragment.requireActivity()
        val locationSettingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(requests).build()
        val checkLocationSettingsResponse = LocationServices.getSettingsClient(activity).checkLocationSettings(locationSettingsRequest)
        checkLocationSettingsResponse.a(LocationPermissionCallback(this))
    }


    /**
     * Only ResolvableApiException starts a resolution, and other exceptions are ignored. If sending fails,
     * onGpsCheckComplete runs instead.
     */
    fun handleResolvableException(exception: Exception) {
        try {
            if (exception is ResolvableApiException) {
                // The resolution is asserted non-null, and a NullPointerException thrown from it
                // is not caught by the handler below.
                val intentSender = exception.status.resolution!!.intentSender
                val intent = Intent()
                // An empty fill-in intent and zero flags leave the sender's own intent unchanged.
                val request = IntentSenderRequest.Builder(intentSender).setFillInIntent(intent).setFlags(0, 0).build()
                val launcher = second as ActivityResultLauncher<Any?>?
                    ?: throw UninitializedPropertyAccessException("lateinit property activateLocationServiceRegistration has not been initialized")
                launcher.launch(request)
            }
        } catch (ignored: IntentSender.SendIntentException) {
            // sixth holds whatever onGpsCheckComplete was passed to requestLocation; if it is
            // null, nothing runs.
            val onGpsCheckComplete = sixth as (() -> Unit)?
            if (onGpsCheckComplete != null) {
                onGpsCheckComplete.invoke()
            }
        }
    }



}
