package app.devices.onboarding;

import android.app.Activity;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.AllDoneFragment;

/**
 * Leaves the all-done screen according to the fragment's exit mode. The body never suspends.
 */
public final class AllDoneCoroutine extends coroutinesimpl.SuspendBlock implements functions.TwoArgFunction {
    public final AllDoneFragment fragment;

    public AllDoneCoroutine(AllDoneFragment fragment, coroutines.ResumeHandle continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /** Leaves the screen at once: ToggleAnimationListener builds it in its launched block when the animation ends. */
    public AllDoneCoroutine(AllDoneFragment fragment) {
        this(fragment, null);
        invokeSuspend(base.VoidResult.INSTANCE);
    }

    @Override
    public final coroutines.ResumeHandle create(Object obj, coroutines.ResumeHandle continuation) {
        return new AllDoneCoroutine(this.fragment, continuation);
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        AllDoneCoroutine coroutine = (AllDoneCoroutine) create((concurrency.WorkScope) obj, (coroutines.ResumeHandle) obj2);
        base.VoidResult unit = base.VoidResult.INSTANCE;
        // The body runs at once, and Unit is returned whatever happens inside it.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.SuspendMarker suspendMarker = intrinsics.SuspendMarker.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwOnFailure(obj);
        AllDoneFragment fragment = this.fragment;
        // Without a binding, the screen navigates up whatever the exit mode is.
        if (fragment.binding == null) {
            ((navigation.ScreenNavigator) fragment.lazyResult.getValue()).navigateUp();
        } else {
            base.LazyHolder lazyValue = fragment.lazyResult;
            switch (fragment.getArgs().exitMode) {
                case EXIT_ACTIVITY:
                    // If the fragment has no activity, EXIT_ACTIVITY does nothing.
                    Activity activity = fragment.n();
                    if (activity != null) {
                        activity.finish();
                        break;
                    }
                    break;
                case NAVIGATE_TO:
                    // A destination of -1 means no target, so the screen navigates up instead.
                    if (fragment.getArgs().destination != -1) {
                        ((navigation.ScreenNavigator) lazyValue.getValue()).navigate(fragment.getArgs().destination, null, null, null);
                        break;
                    } else {
                        ((navigation.ScreenNavigator) lazyValue.getValue()).navigateUp();
                        break;
                    }
                case POP_BACKSTACK:
                    // With destination -1 and popInclusive false, the screen just navigates up.
                    if (fragment.getArgs().destination != -1) {
                        ((navigation.ScreenNavigator) lazyValue.getValue()).popBackStack(fragment.getArgs().destination, fragment.getArgs().popInclusive);
                        break;
                    } else if (fragment.getArgs().popInclusive) {
                        // Without an explicit target, pop up to the current destination.
                        navigation.ScreenNavigator navigator = (navigation.ScreenNavigator) lazyValue.getValue();
                        navigation.BackStackRecord currentEntry = navigator.getCurrentEntry();
                        navigation.ScreenDestination destination = currentEntry == null ? null : currentEntry.destination;
                        Integer num = destination == null ? null : new Integer(destination.id);
                        // With no current entry or destination there is nothing to pop to, so the
                        // screen navigates up.
                        if (num == null) {
                            ((navigation.ScreenNavigator) lazyValue.getValue()).navigateUp();
                            break;
                        } else {
                            ((navigation.ScreenNavigator) lazyValue.getValue()).popBackStack(num, fragment.getArgs().popInclusive);
                            break;
                        }
                    } else {
                        ((navigation.ScreenNavigator) lazyValue.getValue()).navigateUp();
                        break;
                    }
                default:
                    // Any exit mode other than the three handled here throws IllegalStateError.
                    throw new errors.IllegalStateError(0);
            }
        }
        return base.VoidResult.INSTANCE;
    }
}
