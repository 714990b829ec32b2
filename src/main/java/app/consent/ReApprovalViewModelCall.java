/*
 * A suspend block that, once started in a coroutine scope, navigates back on the legal re-approval
 * fragment's NavController and then completes without suspending. invoke builds a copy tied to the
 * caller's continuation and runs it at once with Unit.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;
import app.ui.compose5.BackNavigationKt;

import com.selravik.system2.legacy_app.screens.terms.LegalReApprovalFragment;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReApprovalViewModelCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LegalReApprovalFragment fragment;

    public ReApprovalViewModelCall(LegalReApprovalFragment legalReApprovalFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = legalReApprovalFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReApprovalViewModelCall(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException before any navigation happens.
        return ((ReApprovalViewModelCall) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // The NavController is fetched from the fragment when the block runs, not when it is
        // constructed.
        BackNavigationKt.navigateBack(this.fragment.getNavController());
        return Unit.INSTANCE;
    }
}
