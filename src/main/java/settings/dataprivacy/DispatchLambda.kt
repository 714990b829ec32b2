package settings.dataprivacy

import Kg.s_2
import P5.v0_2
import U2.z_2
import Uh.n
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.dialog.AlertRemoveAlexaDialog
import com.selravik.system2.legacy_app.screens.dashboard.settings.dialog.ConfirmRemoveAccountDialog
import g3.K_2
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import gh.F_2
import gh.I_2
import gh.J_2
import gh.L_2
import gh.M_2
import gh.N_2
import gh.p0_2
import gh.q0_2
import gh.t0_2
import j3.j
import m1.g_2
import r.r_2
import java.util.Arrays
import kotlin.jvm.internal.Lambda

/**
 * Lambda bodies selected by [tag], each working on the captured [target].
 */
class DispatchLambda(@JvmField val target: Any, @JvmField val tag: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each tag expects a specific target type. A target of the wrong type throws
     * ClassCastException at the cast.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> (target as DataPrivacyLambda).invoke() as ViewModelStoreOwner
        1 -> {
            val param = target as NavController
            K_2(param.a, param.w)
        }
        2 -> {
            val param = target as AlertRemoveAlexaDialog
            // Fails fast when the dialog has no arguments rather than returning null.
            param.f0 ?: throw IllegalStateException("Fragment " + param + " has null arguments")
        }
        3 -> target as ConfirmRemoveAccountDialog
        4 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
        // Tags 5, 6, 17 to 23 and 27 run the captured function and cast its result.
        5 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        6 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        7 -> t0_2.a((target as F_2).a())
        8 -> I_2(target as J_2)
        9 -> gh.K_2(target as L_2)
        10 -> M_2(target as N_2)
        11 -> {
            val upperBounds = (target as q0_2).A.upperBounds
            // One entry per upper bound, in declared order, each paired with null.
            val list = ArrayList<p0_2>(s_2.t(upperBounds))
            for (bound in upperBounds) {
                list.add(p0_2(bound, null))
            }
            list
        }
        12 -> {
            val param = target as h1.I_2
            val l0 = param.l0
            val i0 = param.i0
            // Increments only when l0 equals the current g(). Otherwise the value is left
            // unchanged.
            if (l0 == i0.g()) {
                i0.h(i0.g() + 1)
            }
            Unit
        }
        13 -> {
            val param = target as Map<*, *>
            var i = 0
            // The sum is order-independent, so any iteration order gives the same total. A null
            // value throws at !!, and a non-String key throws at the cast.
            for ((key, value) in param) {
                // Arrays are hashed by content, so equal arrays give equal totals. xor binds
                // looser than *, so each entry adds valueHash xor (keyHash * 127). For example,
                // keyHash 1 and valueHash 2 give 2 xor 127 = 125.
                i += (when (value) {
                    is BooleanArray -> Arrays.hashCode(value)
                    is CharArray -> Arrays.hashCode(value)
                    is ByteArray -> Arrays.hashCode(value)
                    is ShortArray -> Arrays.hashCode(value)
                    is IntArray -> Arrays.hashCode(value)
                    is FloatArray -> Arrays.hashCode(value)
                    is LongArray -> Arrays.hashCode(value)
                    is DoubleArray -> Arrays.hashCode(value)
                    is Array<*> -> Arrays.hashCode(value)
                    else -> value!!.hashCode()
                }) xor (key as String).hashCode() * 127
            }
            i
        }
        14 -> v0_2.a(target as Context)
        15 -> {
            (target as NavHostController).navigateUp()
            Unit
        }
        16 -> {
            val param = target as NavHostFragment
            // p() is null until the fragment is attached, and creating the controller then throws.
            val context = param.p() ?: throw IllegalStateException(
                "NavController cannot be created before the fragment is attached"
            )
            val navController = NavHostController(context)
            navController.K(param)
            navController.L(param.f())
            val context2 = param.X()
            val childFragmentManager = param.o()
            val dialogNavigator = j3.d_2(context2, childFragmentManager)
            val navigatorProvider = navController.w
            navigatorProvider.a(dialogNavigator)
            val context3 = param.X()
            val childFragmentManager2 = param.o()
            val containerId = param.y0
            // Falls back to the default container id when none is set
            val navigatorContainerId = if (containerId == 0 || containerId == -1) 2131428019 else containerId
            navigatorProvider.a(j(context3, childFragmentManager2, navigatorContainerId))
            // Saved controller state is restored before any graph is set below.
            val savedState = (param.U0.Z as r_2).c("android-support-nav:fragment:navControllerState")
            if (savedState != null) {
                navController.C(savedState)
            }
            (param.U0.Z as r_2).f(
                "android-support-nav:fragment:navControllerState",
                z_2(navController, 4)
            )
            // A graph id from saved state overrides c1.
            val graphState = (param.U0.Z as r_2).c("android-support-nav:fragment:graphId")
            if (graphState != null) {
                param.c1 = graphState.getInt("android-support-nav:fragment:graphId")
            }
            (param.U0.Z as r_2).f(
                "android-support-nav:fragment:graphId",
                z_2(param, 5)
            )
            val graphId = param.c1
            val navGraphProvider = navController.D
            var bundle: Bundle? = null
            // A nonzero c1 wins, and start destination arguments are then not applied. Otherwise
            // the graph id comes from the arguments. If both ids are 0, no graph is set.
            if (graphId != 0) {
                navController.G((navGraphProvider.value as K_2).b(graphId), null)
            } else {
                val arguments = param.f0
                val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                if (arguments != null) {
                    bundle = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                }
                if (argumentGraphId != 0) {
                    navController.G((navGraphProvider.value as K_2).b(argumentGraphId), bundle)
                }
            }
            navController
        }
        17 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        18 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        19 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        20 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        21 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        22 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        23 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        24 -> {
            val receiver = target as lh.j
            // The factory is used once and then cleared. A second invoke throws this
            // AssertionError.
            val defaultFactory = receiver.f
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val instance = defaultFactory.invoke() as lh.i_2
            receiver.f = null
            instance
        }
        25 -> (target as m1.d_2).c
        26 -> (target as g_2).H0()
        27 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        28 -> {
            val receiver = target as mh.N_2
            (receiver.b as (Any?) -> Any?).invoke(ci.f_2.a) as n
        }
        else -> n0.e.p((target as CoroutineScope).k())
    }
}
