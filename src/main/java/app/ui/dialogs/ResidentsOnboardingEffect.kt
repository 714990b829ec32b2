package app.ui.dialogs

/** The one-off events the residents dialog sends to its screen: [Next] once the count is saved. */
sealed interface ResidentsOnboardingEffect {
    data object Next : ResidentsOnboardingEffect
}
