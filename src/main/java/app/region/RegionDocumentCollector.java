/*
 * Collects flow values for TermsViewModel in one of two modes chosen by variant. In mode 0 every
 * emission only triggers a reload of the selected region. In any other mode the value is a boxed
 * Result holding the region document inventory. On success it stores the terms-and-conditions
 * topic in state and starts loading the content behind that topic's link. On failure it logs the
 * error and applies a failure reducer.
 */
package app.region;

import kotlin.Unit;

import kotlin.Result;

import kotlin.Result.Failure;
import app.ui.compose5.ResultUtils;

import androidx.lifecycle.ViewModelKt;

import com.selravik.system2.data.model.dto.region.DocumentType;
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO;
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO;
import com.selravik.system2.data.model.dto.region.RegionLanguageDTO;

import pi.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import app.energy.appliances.StateReducers;

import timber.log.Timber;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class RegionDocumentCollector implements FlowCollector {

    public final int variant;
    public final TermsViewModel viewModel;

    public RegionDocumentCollector(TermsViewModel termsViewModel, int i) {
        this.variant = i;
        this.viewModel = termsViewModel;
    }

    @Override // FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // The emitted value itself is ignored.
                this.viewModel.loadSelectedRegion();
                return Unit.INSTANCE;
            default:
                Object obj2 = ResultUtils.unbox(obj);
                TermsViewModel termsViewModel = this.viewModel;
                if (!(obj2 instanceof Failure)) {
                    RegionInventoryDTO regionInventoryDTO = (RegionInventoryDTO) obj2;
                    Timber.i(regionInventoryDTO.toString());
                    RegionInventoryTopicDTO document = regionInventoryDTO.getDocument(DocumentType.TermsConditions);
                    if (document != null) {
                        // If there is no terms document, the state is left unchanged.
                        termsViewModel.updateState(new InventoryTopicUpdater(document, 0));
                    }
                    RegionInventoryTopicDTO document2 = regionInventoryDTO.getDocument(DocumentType.TermsConditions);
                    RegionLanguageDTO language;
                    // The link is null when the document or its language entry is missing, and
                    // then nothing is loaded.
                    String link = (document2 == null || (language = document2.getLanguage()) == null) ? null : language.getLink();
                    if (link != null) {
                        // The load runs on the main dispatcher in the view model's scope, so it is
                        // cancelled when the view model is cleared.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(termsViewModel), Dispatchers.getMain(), null, new TermsContentLoader(termsViewModel, link, null), 2);
                    }
                }
                // Failure is checked on its own, through ResultUtils.exceptionOrNull on the
                // unboxed value.
                Throwable exceptionOrNull = ResultUtils.exceptionOrNull(obj2);
                if (exceptionOrNull != null) {
                    Timber.e(exceptionOrNull, "Failed to fetch documents inventory");
                    termsViewModel.updateState(new StateReducers(18));
                }
                return Unit.INSTANCE;
        }
    }
}
