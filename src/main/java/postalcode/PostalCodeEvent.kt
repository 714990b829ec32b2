package postalcode

/** The postal code step's events (app.energy.postalcode.PostalCodeEvent) under the name ZenveVoEventHandler kind 3 casts to. */
typealias PostalCodeEvent = app.energy.postalcode.PostalCodeEvent
