/*
 * Runs the exit step of a finished device-add screen by reading the fragment's arguments and then
 * finishing the hosting activity, navigating to a destination, or popping the back stack. create
 * makes a fresh instance bound to the same fragment. invoke builds one that way and runs
 * invokeSuspend at once with Unit. invokeSuspend does all the work in one pass and reaches no
 * suspension point. When the fragment's binding is already null, it only navigates up and ignores
 * the exit mode.
 */
package app.devices.onboarding;

import android.app.Activity;
import androidx.navigation.NavController;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.AllDoneFragment;

public final class AllDoneCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Every decision comes from this fragment: its binding, its args, its activity and its
     * NavController.
     */
    public final AllDoneFragment fragment;

    public AllDoneCoroutine(AllDoneFragment fragment, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches invoke(scope, continuation) from Function2.
        super(2, continuation);
        this.fragment = fragment;
    }

    /** Leaves the screen at once: ToggleAnimationListener builds it in its launched block when the animation ends. */
    public AllDoneCoroutine(AllDoneFragment fragment) {
        this(fragment, null);
        // The exit navigation runs inside the constructor, before the new object is returned to
        // its caller.
        invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the fragment is carried over; the continuation passed in here replaces the old one.
        return new AllDoneCoroutine(this.fragment, continuation);
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw
        // ClassCastException.
        AllDoneCoroutine coroutine = (AllDoneCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The value from invokeSuspend is dropped, so invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendMarker = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ScheduleHelpers.throwOnFailure(obj);
        AllDoneFragment fragment = this.fragment;
        // A null binding means the view is gone, so the exit mode is not consulted and the screen
        // just navigates up.
        if (fragment.binding == null) {
            fragment.getNavController().navigateUp();
        } else {
            NavController navController = fragment.getNavController();
            switch (fragment.getArgs().getExitMode()) {
                case EXIT_ACTIVITY:
                    Activity activity = fragment.getActivity();
                    // If the fragment has no activity, nothing happens: there is no fallback
                    // navigation in this branch.
                    if (activity != null) {
                        activity.finish();
                        break;
                    }
                    break;
                case NAVIGATE_TO:
                    // -1 means no target was given. For example, destination -1 leads to
                    // navigateUp(), and destination 42 leads to navigate(42) with null args,
                    // options and extras.
                    if (fragment.getArgs().getDestination() != -1) {
                        navController.navigate(fragment.getArgs().getDestination(), null, null, null);
                        break;
                    } else {
                        navController.navigateUp();
                        break;
                    }
                case POP_BACKSTACK:
                    if (fragment.getArgs().getDestination() != -1) {
                        // Pops back to the given id, and popInclusive decides whether that entry
                        // is removed as well.
                        navController.popBackStack(fragment.getArgs().getDestination(), fragment.getArgs().getPopInclusive());
                        break;
                    } else if (fragment.getArgs().getPopInclusive()) {
                        // Without an explicit target, pop up to the current destination.
                        NavController navigator = navController;
                        androidx.navigation.NavBackStackEntry currentEntry = navigator.getCurrentBackStackEntry();
                        androidx.navigation.NavDestination destination = currentEntry == null ? null : currentEntry.getDestination();
                        // For example, if the current destination has id 42 and popInclusive is
                        // true, the call becomes popBackStack(42, true), which removes the current
                        // entry itself.
                        Integer num = destination == null ? null : new Integer(destination.getId());
                        // With no current back-stack entry, there is no id to pop to, so it falls
                        // back to navigating up.
                        if (num == null) {
                            navController.navigateUp();
                            break;
                        } else {
                            navController.popBackStack(num, fragment.getArgs().getPopInclusive());
                            break;
                        }
                    } else {
                        // No target and no inclusive pop leaves plain up-navigation.
                        navController.navigateUp();
                        break;
                    }
                default:
                    // Any exit mode not handled above throws, so adding a new mode requires a case
                    // here.
                    throw new app.errors.IllegalStateError(0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
