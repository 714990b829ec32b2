/*
 * Function1 callback that, when invoked, launches a back-navigation coroutine for the given
 * ConsentCallbacks on the main dispatcher through launchInLifecycle with the view model. Mode 0
 * launches BackCoroutineA and any other mode BackCoroutineC; both only call onBack.
 */
package app.consent;

import app.settings.ConsentViewModel;
import app.ui2.NavigationUtilsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackHandlerFunction implements Function1 {
    /**
     * Chooses the coroutine class: 0 for BackCoroutineA, anything else for BackCoroutineC.
     */
    public final int mode;
    public final ConsentViewModel viewModel;
    public final ConsentCallbacks callbacks;

    public BackHandlerFunction(ConsentViewModel consentViewModel, ConsentCallbacks consentCallbacks, int mode) {
        this.mode = mode;
        this.viewModel = consentViewModel;
        this.callbacks = consentCallbacks;
    }

    @Override
    public final Object invoke(Object cause) {
        Unit unit = Unit.INSTANCE;
        ConsentViewModel consentViewModel = this.viewModel;
        ConsentCallbacks consentCallbacks = this.callbacks;
        // Both modes hand onBack over to the main dispatcher
        switch (this.mode) {
            case 0:
                // The argument must be a Throwable or null; any other type throws
                // ClassCastException here before anything is launched.
                Throwable throwable = (Throwable) cause;
                Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
                NavigationUtilsKt.launchInLifecycle(consentViewModel, Dispatchers.getMain(), new BackCoroutineA(consentCallbacks, null), 2);
                return unit;
            default:
                Throwable failure = (Throwable) cause;
                Dispatchers defaultDispatcher2 = Dispatchers.INSTANCE;
                NavigationUtilsKt.launchInLifecycle(consentViewModel, Dispatchers.getMain(), new BackCoroutineC(consentCallbacks, null), 2);
                return unit;
        }
    }
}
