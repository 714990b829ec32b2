/*
 * Coroutine body run for each ProductItem, though it ignores the item itself. If the captured
 * scope is still active, it emits a SonosScreen built from name on the view model. It then cancels
 * the scope in every case, so later runs against the same scope find it inactive and emit nothing.
 */
package app.matter;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.device.model.ProductItem;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeCloseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;
    public final MatterViewModel owner;
    public final CoroutineScope scope;

    public ScopeCloseAction(CoroutineScope coroutineScope, MatterViewModel matterViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.owner = matterViewModel;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MatterViewModel matterViewModel = this.owner;
        String str = this.name;
        return new ScopeCloseAction(this.scope, matterViewModel, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeCloseAction scopeCloseAction = (ScopeCloseAction) create((ProductItem) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scopeCloseAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = this.scope;
        // Checking isActive first stops a run after cancellation from emitting a second screen.
        if (CoroutineScopeKt.isActive(coroutineScope)) {
            this.owner.emit(new SonosScreen(this.name));
        }
        // Cancelling a scope that is already cancelled has no further effect, so this step runs
        // unconditionally.
        CoroutineScopeKt.cancel(coroutineScope, null);
        return Unit.INSTANCE;
    }
}
