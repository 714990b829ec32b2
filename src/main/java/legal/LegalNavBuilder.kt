package legal

/**
 * The legal documents host's transitions (SettingsScreenContent kind 19 builds kinds 4 to 7: enter, exit,
 * pop enter, pop exit): the shared reducer lambda whose kinds 4 to 7 give no transition.
 */
typealias LegalNavBuilder = app.energy.appliances.StateReducers
