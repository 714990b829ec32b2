package app.home5

import kotlinx.coroutines.flow.StateFlow

/**
 * What the energy home onboarding screen asks of its view model: the state it draws and the
 * steps of the flow (intro, welcome, empty state, dialog, the energy toggle, back and home).
 */
interface HomeUiActions {
    val uiState: StateFlow<HomeState>

    fun onStart()
    fun hideProgress()
    fun showEmptyState()
    fun showDialog()
    fun showLoading()
    fun showWelcome()
    fun showError()
    fun showIntroScreen()
    fun navigateToNext()
    fun navigateBack()
    fun navigateHome()
    fun onBackPressed()
    fun updateToggle(isChecked: Boolean)
    fun setOnboardingEnabled(enabled: Boolean)
}
