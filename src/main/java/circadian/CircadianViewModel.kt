package circadian

/** The circadian light setup's view model under the name OnboardingComposableLambda kind 18 casts to. */
typealias CircadianViewModel = app.devices.edit.CircadianViewModel
