/*
 * Forwards ResourceStatus values from a flow into the Alexa view model's state, turning success
 * into RESET_SUCCESS and error into an IntegrationError that carries its code.
 */
package alexa.integration;

import com.selravik.system2.legacy_core.model.ResourceStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResettingStatusForwarder implements kotlinx.coroutines.flow.FlowCollector {
    public final AlexaViewModel viewModel;

    public ResettingStatusForwarder(AlexaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ResourceStatus status = (ResourceStatus) obj;
        // Clears the selected code on every emission before the state changes, even when the
        // status is neither success nor error.
        viewModel.setSelectedCode(null);
        if (status instanceof ResourceStatus.Success) {
            viewModel.getStateFlow().setValue(IntegrationSuccess.RESET_SUCCESS);
        } else if (status instanceof ResourceStatus.Error) {
            viewModel.getStateFlow().setValue(new IntegrationError(((ResourceStatus.Error) status).getErrorCode()));
        }
        return Unit.INSTANCE;
    }
}
