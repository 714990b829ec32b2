/*
 * Runs one of three actions on a ScheduleEndTriggerViewModel, picked by kind: 0 launches
 * SaveEndTriggerCoroutine in the view model's scope, 1 sets a flag in the UI state to true, and
 * any other value sets that flag to false.
 */
package app.lights.menu;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutines.scope.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;

public final class ActionRunner implements Function0 {

    /**
     * Fixed at construction; every value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    public final ScheduleEndTriggerViewModel viewModel;

    public ActionRunner(ScheduleEndTriggerViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScheduleEndTriggerViewModel viewModel = this.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveEndTriggerCoroutine(viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                ScheduleEndTriggerViewModel viewModel2 = this.viewModel;
                MutableStateFlow flow;
                Object value;
                // Reads the state and retries compareAndSet until no other update slipped in
                // between, so concurrent changes to other fields of the state are kept rather than
                // overwritten.
                do {
                    flow = viewModel2.getUiState();
                    value = flow.getValue();
                } while (!flow.compareAndSet(value, ScheduleEndTriggerUiState.copy((ScheduleEndTriggerUiState) value, null, null, true, null, 11)));
                return Unit.INSTANCE;
            default:
                ScheduleEndTriggerViewModel viewModel3 = this.viewModel;
                MutableStateFlow flow2;
                Object value2;
                do {
                    flow2 = viewModel3.getUiState();
                    value2 = flow2.getValue();
                } while (!flow2.compareAndSet(value2, ScheduleEndTriggerUiState.copy((ScheduleEndTriggerUiState) value2, null, null, false, null, 11)));
                return Unit.INSTANCE;
        }
    }
}
