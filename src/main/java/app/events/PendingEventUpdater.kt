package app.events

/**
 * The energy consent's "park the event until consent is answered" reducer (energy.ConsentViewModel
 * onProceed: kind 23 shows the consent and stores the event): app.energy.appliances.StateUpdater.
 */
typealias PendingEventUpdater = app.energy.appliances.StateUpdater
