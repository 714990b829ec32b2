package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.home.energy.HomeTypesState
import app.home.energy.OnboardingViewModel
import app.home.energy.buildingTypeContent
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui2.BackButton
import app.ui2.ButtonModel
import app.welneRia.ViewModelActionRef

/** The home type step's screen under the holder name the Java route content calls it by (NavRouteContent route 7). */
object SettingsDialogHost {
    /**
     * The home type step: back arrow (the view model's back event, ViewModelActionRef kind 23), the
     * header and one toggle row per home type (a tap picks it), and the confirm button labelled
     * [buttonText], enabled and busy as the state says (saves the picked type, kind 24).
     */
    @JvmStatic
    @Composable
    fun HomeTypeScreen(
        state: HomeTypesState,
        viewModel: OnboardingViewModel,
        buttonText: Int = com.selravik.system2.R.string.btn_confirm,
    ) {
        val onBack = remember(viewModel) { ViewModelActionRef(0, viewModel, OnboardingViewModel::class.java, "onBack", "onBack()V", 0, 23) }
        val onConfirm = remember(viewModel) { ViewModelActionRef(0, viewModel, OnboardingViewModel::class.java, "onConfirm", "onConfirm()V", 0, 24) }
        TopBarLayout.Screen(
            topBar = TopBar(barContent = { BackButton { onBack() } }),
            bottomBar = Buttons(
                ButtonModel(
                    text = stringResource(if (buttonText != 0) buttonText else com.selravik.system2.R.string.btn_confirm),
                    enabled = state.confirmButtonEnabled,
                    isLoading = state.showButtonLoading,
                ) { onConfirm() },
            ),
            content = buildingTypeContent(state),
        )
    }
}
