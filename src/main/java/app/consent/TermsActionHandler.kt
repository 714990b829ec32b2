/*
 * Handles the terms screen's actions: choosing a language stores the terms document version and
 * sets the region state to idle, and back pops the screen.
 */
package app.consent

import app.navigation.ScreenNavigator
import app.region.RegionListener
import app.ui.compose5.unboxOrZero
import com.selravik.system2.data.model.dto.region.DocumentType
import kotlinx.coroutines.flow.update

class TermsActionHandler(
    val viewModel: ConsentViewModel,
    private val navigator: ScreenNavigator
) : RegionListener {
    override fun selectIndex(langId: Int?) {
        viewModel.dataStore.storeLegalDocumentVersion(
            DocumentType.TermsConditions,
            langId.unboxOrZero()
        )
        // update replaces whatever state was there, loading or error included, with the idle
        // state.
        viewModel._selectedRegion.update { IdleState.INSTANCE }
    }

    override fun onBack() {
        navigator.popBackStack()
    }

    override fun openTermAndConditions() {}
}
