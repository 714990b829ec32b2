package app.start

import app.bootstrap.AppStartup

// The first-form names the start screen's view model and its bootstrap step read.

/** The developer configs of the system configuration (the sandbox switch among them). */
internal val systemconfig.SystemConfigs.configs
    get() = developerFlags

/** Whether the terms are accepted (the stored onboarding flags). */
internal val app.onboarding.OnboardingFlags.termsAccepted: Boolean
    get() = areTermsAccepted

/** Runs the start-up steps (AppStartup.execute) and answers how they went. */
internal suspend fun AppStartup.observeState() = execute()
