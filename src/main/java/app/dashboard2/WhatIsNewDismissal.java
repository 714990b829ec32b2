/*
 * Coroutine step run for each Boolean it receives. On true it resets the WhatIsNewViewModel's
 * uiState to WhatIsNewFeature.None; on false it leaves the state untouched. create unboxes the
 * value into Z$0, which invokeSuspend then reads.
 */
package app.dashboard2;

import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.legacy_app.screens.dashboard.model.WhatIsNewFeature;
import com.selravik.system2.legacy_app.screens.dashboard.model.WhatIsNewUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WhatIsNewDismissal extends SuspendLambda implements Function2<Object, Object, Object> {
	public boolean Z$0;
	public final WhatIsNewViewModel this$0;

	public WhatIsNewDismissal(WhatIsNewViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this$0 = viewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		WhatIsNewDismissal dismissal = new WhatIsNewDismissal(this$0, continuation);
		// Unboxing throws if the value is null or not a Boolean.
		dismissal.Z$0 = ((Boolean) obj).booleanValue();
		return dismissal;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((Boolean) obj).booleanValue();
		return ((WhatIsNewDismissal) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ScheduleHelpers.throwIfFailure(obj);
		if (this.Z$0) {
			MutableStateFlow mutableStateFlow = this$0.uiState;
			// Reads the value, builds the copy and retries until compareAndSet succeeds. A
			// concurrent write between the read and the set is then rebuilt on, not overwritten.
			while (true) {
				Object value = mutableStateFlow.getValue();
				if (mutableStateFlow.compareAndSet(value, ((WhatIsNewUiState) value).copy(WhatIsNewFeature.None.INSTANCE))) {
					break;
				}
			}
		}
		return Unit.INSTANCE;
	}
}
