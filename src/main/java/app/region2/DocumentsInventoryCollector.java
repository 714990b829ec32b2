/*
 * Flow collector bound to a RegionViewModel that does one of two jobs. It can start a reload of
 * the selected region each time any value arrives. Otherwise it turns a fetched documents
 * inventory into a state update. In the inventory case the emitted value is unwrapped as a Result.
 * A success is logged and searched for its privacy policy document, and a failure is logged and
 * mapped to the same state as a missing document.
 */
package app.region2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.energy.appliances.StateReducers;
import timber.log.Timber;
import app.region.InventoryTopicUpdater;
import app.state.UpdatableViewModel;

import com.selravik.system2.data.model.dto.region.DocumentType;
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO;
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO;
import kotlin.Result;

public final class DocumentsInventoryCollector implements kotlinx.coroutines.flow.FlowCollector {
    // 0 reloads the selected region, any other value handles the documents inventory result
    public final int kind;
    public final RegionViewModel host;

    public DocumentsInventoryCollector(RegionViewModel regionViewModel, int kind) {
        this.kind = kind;
        this.host = regionViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UpdatableViewModel updatableViewModel = this.host;
        switch (this.kind) {
            case 0:
                this.host.loadSelectedRegion();
                return Unit.INSTANCE;
            default:
                // The instanceof check below takes the success branch, and the exception check
                // after it covers the failure.
                Object result = app.ui.compose5.ResultUtils.unbox(obj);
                if (!(result instanceof Result.Failure)) {
                    // The success value must be a RegionInventoryDTO, or this cast throws
                    // ClassCastException.
                    RegionInventoryDTO regionInventoryDTO = (RegionInventoryDTO) result;
                    Timber.d(regionInventoryDTO.toString());
                    RegionInventoryTopicDTO document = regionInventoryDTO.getDocument(DocumentType.PrivacyPolicy);
                    // An inventory without the document gets the error state (StateReducers(29)).
                    if (document != null) {
                        updatableViewModel.updateState(new InventoryTopicUpdater(document, 1));
                    } else {
                        updatableViewModel.updateState(new StateReducers(29));
                    }
                }
                // Runs on both paths, and for a failure supplies the throwable that is logged
                // before the host moves to StateReducers(29).
                Throwable exception = app.ui.compose5.ResultUtils.exceptionOrNull(result);
                if (exception != null) {
                    Timber.e(exception, "Failed to fetch documents inventory");
                    updatableViewModel.updateState(new StateReducers(29));
                }
                return Unit.INSTANCE;
        }
    }
}
