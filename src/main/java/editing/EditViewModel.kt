package editing

/** The screen whose toolbar edit button OnboardingComposableLambda kind 17 draws: the shortcut remote's view model. */
typealias EditViewModel = app.battery.actions.LanroVikViewModel

/** What that screen reads of its view model (the contract [EditViewModel] implements). */
typealias EditActions = app.battery.actions.LanroVikContract
