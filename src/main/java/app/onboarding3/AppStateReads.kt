package app.onboarding3

import app.onboarding.OnboardingFlags

/** The app state the connect screen keeps (ConnectViewModel.lastResult): whether onboarding was finished. */
internal val OnboardingFlags.appStateFlag: Boolean
    get() = isOnboardingComplete
