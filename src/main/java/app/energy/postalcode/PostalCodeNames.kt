package app.energy.postalcode

/** The postal code step's state under the name its reducer (PostalCodeStateUpdater) gives it. */
typealias State = PostalCodeState
