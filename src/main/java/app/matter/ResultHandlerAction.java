/*
 * Collector step over CommissioningState2 values: create stores each incoming state in result, and
 * invoke runs the body at once. The body acts only when the state allows commissioning to start,
 * its border router is a ThreadCredentialsResult, and a manual or QR pairing code is stored. It
 * then emits SettingsDialogHost.DISMISS on the view model and cancels the captured scope. It never
 * suspends.
 */
package app.matter;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ResultHandlerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final MatterViewModel owner;
    public final CoroutineScope scope;

    public ResultHandlerAction(MatterViewModel matterViewModel, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.owner = matterViewModel;
        this.scope = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultHandlerAction resultHandlerAction = new ResultHandlerAction(this.owner, this.scope, continuation);
        resultHandlerAction.result = obj;
        return resultHandlerAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast makes a value that is not a CommissioningState2 fail here, before the body
        // runs.
        ResultHandlerAction resultHandlerAction = (ResultHandlerAction) create((CommissioningState2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resultHandlerAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CommissioningState2 commissioningState2 = (CommissioningState2) this.result;
        // Both checks must hold; for example, canStartCommissioning true with a border router of
        // another ScreenState2 type does nothing.
        boolean z = commissioningState2.getBorderRouter() instanceof ThreadCredentialsResult;
        if (commissioningState2.getCanStartCommissioning() && z) {
            MatterViewModel matterViewModel = this.owner;
            String str = matterViewModel.getManualPairingCode();
            if (str == null) {
                str = matterViewModel.getQrPairingCode();
            }
            // Without any pairing code nothing is emitted and the scope stays active, so later
            // states are still handled.
            if (str != null) {
                matterViewModel.emit(SettingsDialogHost.DISMISS);
                CoroutineScopeKt.cancel(this.scope, null);
            }
        }
        return Unit.INSTANCE;
    }
}
