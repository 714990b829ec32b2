/*
 * A two-argument suspend block that records one view of the privacy-policy document through the
 * ConsentViewModel it holds. It finishes without suspending, because no call in its body takes a
 * continuation.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.data.model.dto.region.DocumentType;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PrivacyPolicyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentViewModel host;

    public PrivacyPolicyCoroutine(ConsentViewModel consentViewModel, Continuation continuation) {
        super(2, continuation);
        this.host = consentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation. The scope argument is not
        // kept; only host carries over.
        return new PrivacyPolicyCoroutine(this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivacyPolicyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // No suspension point comes before this call, so the view is logged on the first and only
        // pass through invokeSuspend, after the resume value has gone through
        // ScheduleHelpers.throwIfFailure.
        this.host.logDocumentView(DocumentType.PrivacyPolicy);
        return Unit.INSTANCE;
    }
}
