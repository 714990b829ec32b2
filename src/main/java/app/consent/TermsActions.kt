package app.consent

import androidx.navigation.NavController

/** The terms screen's actions (app.ui2.SpeakerSettingsScreen): back, try again after a failed load, accept. */
class TermsActions(private val viewModel: TermsViewModel, private val navigation: NavController) {
    fun onBack() {
        navigation.popBackStack()
    }

    fun tryAgain() = viewModel.loadRegion()

    fun accept() = viewModel.accept()
}
