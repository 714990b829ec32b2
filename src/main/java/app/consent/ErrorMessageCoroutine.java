/*
 * Coroutine body run with a link string for a DashboardConditionsFragment. It records on the
 * fragment's PrivacyViewModel whether a link exists and, if one does, asks that view model to load
 * it.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.legacy_app.screens.terms.DashboardConditionsFragment;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DashboardConditionsFragment fragment;
    /**
     * The String given to invoke, stored by create; null means no link.
     */
    public Object link;

    public ErrorMessageCoroutine(DashboardConditionsFragment dashboardConditionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dashboardConditionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorMessageCoroutine errorMessageCoroutine = new ErrorMessageCoroutine(this.fragment, continuation);
        errorMessageCoroutine.link = value;
        return errorMessageCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a String or null; other types throw ClassCastException before the body
        // runs.
        return ((ErrorMessageCoroutine) create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        String str = (String) this.link;
        DashboardConditionsFragment dashboardConditionsFragment = this.fragment;
        // getConditionsViewModel must return a PrivacyViewModel, or this cast throws.
        PrivacyViewModel privacyViewModel = (PrivacyViewModel) dashboardConditionsFragment.getConditionsViewModel();
        boolean hasLink = str != null;
        // Example: a null link sets linkAvailable to false and loads nothing; a non-null link sets
        // it to true and then calls loadUrl.
        privacyViewModel.linkAvailable.set(hasLink);
        if (str != null) {
            ((PrivacyViewModel) dashboardConditionsFragment.getConditionsViewModel()).loadUrl(str);
        }
        return Unit.INSTANCE;
    }
}
