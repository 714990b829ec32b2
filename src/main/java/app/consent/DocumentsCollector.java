/*
 * Flow collector with two behaviours picked by mode. Mode 0 treats each emitted region value as a
 * signal and calls initRegion. Any other mode receives a boxed Result holding a
 * RegionInventoryDTO: on success it publishes a RegionInventorySuccess to selectedRegionState and
 * fills five link states from the inventory's documents; on failure it logs, publishes ErrorState
 * and clears the same five states to null.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import com.selravik.system2.data.model.dto.region.DocumentType;
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO;
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO;
import com.selravik.system2.data.model.dto.region.RegionLanguageDTO;

import timber.log.Timber;
import kotlin.Result.Failure;
import app.ui.compose5.ResultUtils;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DocumentsCollector implements FlowCollector {
    /**
     * 0 selects the region-change path; every other value selects the inventory path.
     */
    public final int mode;
    public final ConsentViewModel viewModel;

    public DocumentsCollector(ConsentViewModel consentViewModel, int mode) {
        this.mode = mode;
        this.viewModel = consentViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int i = this.mode;
        ConsentViewModel consentViewModel = this.viewModel;
        // Mode 0 reacts to a region change, any other mode to the inventory result
        switch (i) {
            case 0:
                // The value is only cast, not read; a non-String throws ClassCastException, while
                // null passes.
                String str = (String) value;
                consentViewModel.initRegion();
                return Unit.INSTANCE;
            default:
                // The unboxed value is tested against Failure below to tell success from failure.
                Object outcome = ResultUtils.unbox(value);
                if (!(outcome instanceof Failure)) {
                    RegionInventoryDTO regionInventoryDTO = (RegionInventoryDTO) outcome;
                    Timber.d(regionInventoryDTO.toString());
                    MutableStateFlow mutableStateFlow = consentViewModel.selectedRegionState;
                    // selectedRegionState is updated before the five link states, so its value is
                    // already set by the time they change.
                    RegionInventorySuccess regionInventorySuccess = new RegionInventorySuccess(regionInventoryDTO);
                    mutableStateFlow.getClass();
                    mutableStateFlow.setValue(regionInventorySuccess);
                    // Link mapping: TermsConditions to pendingRegionState, Analytics to
                    // termsState, Faq to consentState, HomeSmartCommunity to analyticsState and
                    // Contact to marketingState.
                    RegionInventoryTopicDTO document = regionInventoryDTO.getDocument(DocumentType.TermsConditions);
                    RegionLanguageDTO language;
                    // A missing document or missing language gives null rather than throwing; for
                    // example an inventory with no TermsConditions entry sets pendingRegionState
                    // to null.
                    String link = (document == null || (language = document.getLanguage()) == null) ? null : language.getLink();
                    consentViewModel.pendingRegionState.setValue(link);
                    RegionInventoryTopicDTO document2 = regionInventoryDTO.getDocument(DocumentType.Analytics);
                    RegionLanguageDTO language2;
                    String link2 = (document2 == null || (language2 = document2.getLanguage()) == null) ? null : language2.getLink();
                    consentViewModel.termsState.setValue(link2);
                    RegionInventoryTopicDTO document3 = regionInventoryDTO.getDocument(DocumentType.Faq);
                    RegionLanguageDTO language3;
                    String link3 = (document3 == null || (language3 = document3.getLanguage()) == null) ? null : language3.getLink();
                    consentViewModel.consentState.setValue(link3);
                    RegionInventoryTopicDTO document4 = regionInventoryDTO.getDocument(DocumentType.HomeSmartCommunity);
                    RegionLanguageDTO language4;
                    String link4 = (document4 == null || (language4 = document4.getLanguage()) == null) ? null : language4.getLink();
                    consentViewModel.analyticsState.setValue(link4);
                    RegionInventoryTopicDTO regionInventoryTopicDTO = regionInventoryDTO.getDocument(DocumentType.Contact);
                    RegionLanguageDTO language5;
                    String link5 = (regionInventoryTopicDTO == null || (language5 = regionInventoryTopicDTO.getLanguage()) == null) ? null : language5.getLink();
                    consentViewModel.marketingState.setValue(link5);
                }
                // Checked on its own rather than in an else, so this block runs whenever
                // exceptionOrNull reports an error.
                Throwable error = ResultUtils.exceptionOrNull(outcome);
                if (error != null) {
                    Timber.e(error, "Failed to fetch documents inventory");
                    MutableStateFlow mutableStateFlow2 = consentViewModel.selectedRegionState;
                    ErrorState errorState = ErrorState.INSTANCE;
                    mutableStateFlow2.getClass();
                    mutableStateFlow2.setValue(errorState);
                    // All five links are cleared so no link from an earlier successful load stays
                    // set after a failure.
                    consentViewModel.pendingRegionState.setValue(null);
                    consentViewModel.termsState.setValue(null);
                    consentViewModel.consentState.setValue(null);
                    consentViewModel.analyticsState.setValue(null);
                    consentViewModel.marketingState.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
