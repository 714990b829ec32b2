// Library-copy members of DispatchLambda (DispatchLambda.kt), kept for reference, not compiled.
// They copy library internals under shrunk names of another build; the app's jobs never run them.
package settings.dataprivacy

import Kg.s_2
import P5.v0_2
import U2.z_2
import Uh.n
import g3.K_2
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

private class DispatchLambdaLibraryCopies {
    fun invoke(tag: Int, target: Any): Any? = when (tag) {
        1 -> {
            val param = target as NavController
            K_2(param.a, param.w)
        }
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
        14 -> v0_2.a(target as Context)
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
        28 -> {
            val receiver = target as mh.N_2
            (receiver.b as (Any?) -> Any?).invoke(ci.f_2.a) as n
        }
        else -> n0.e.p((target as CoroutineScope).k())
    }
}
