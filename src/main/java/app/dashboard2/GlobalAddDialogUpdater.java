/*
 * Coroutine step that copies each HomeUiState it receives onto a GlobalAddDialog. create stores
 * the state in L$0, invoke builds a fresh step for each value and runs it, and invokeSuspend reads
 * the state back without suspending.
 */
package app.dashboard2;

import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.legacy_app.screens.dashboard.GlobalAddDialog;
import com.selravik.system2.legacy_app.screens.dashboard.model.HomeUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GlobalAddDialogUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object L$0;
	public final GlobalAddDialog this$0;

	public GlobalAddDialogUpdater(GlobalAddDialog dialog, Continuation continuation) {
		super(2, continuation);
		this$0 = dialog;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		GlobalAddDialogUpdater updater = new GlobalAddDialogUpdater(this$0, continuation);
		updater.L$0 = obj;
		return updater;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((GlobalAddDialogUpdater) create((HomeUiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ScheduleHelpers.throwIfFailure(obj);
		HomeUiState homeUiState = (HomeUiState) this.L$0;
		// isDismissed takes getHaveDevices() and hasPendingRequest takes isHubOnboarded(). Both
		// are overwritten on every state, so the dialog keeps only the latest values.
		this$0.isDismissed = homeUiState.getHaveDevices();
		this$0.hasPendingRequest = homeUiState.isHubOnboarded();
		return Unit.INSTANCE;
	}
}
