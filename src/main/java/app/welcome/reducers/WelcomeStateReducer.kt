package app.welcome.reducers

/** The welcome and energy onboarding screens' state reducer, picked by kind (kind 16: sign-in done, get started enabled). */
typealias WelcomeStateReducer = app.energy.usage.StateReducer
