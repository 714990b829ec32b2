/*
 * Forwards ResourceStatus values from a flow into the Alexa view model's state, turning success
 * into SUCCESS and error into an IntegrationError that carries its code; unlike the resetting
 * variant, it leaves the selected code alone.
 */
package alexa.integration;

import com.selravik.system2.legacy_core.model.ResourceStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StatusForwarder implements kotlinx.coroutines.flow.FlowCollector {
    public final AlexaViewModel viewModel;

    public StatusForwarder(AlexaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ResourceStatus status = (ResourceStatus) obj;
        if (status instanceof ResourceStatus.Success) {
            viewModel.getStateFlow().setValue(IntegrationSuccess.SUCCESS);
        } else if (status instanceof ResourceStatus.Error) {
            viewModel.getStateFlow().setValue(new IntegrationError(((ResourceStatus.Error) status).getErrorCode()));
        }
        return Unit.INSTANCE;
    }
}
