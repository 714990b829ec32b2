package app.energy.postalcode

/**
 * One-off events of the postal code step: app.onboarding.postalcode.PostalCodeEvent, the type the
 * onboarding's event handler (app.estimate.ScreenEventHandler kind 18) casts to; Saved = its NEXT.
 */
typealias PostalCodeEvent = app.onboarding.postalcode.PostalCodeEvent
