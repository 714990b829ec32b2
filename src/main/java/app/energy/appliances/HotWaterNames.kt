package app.energy.appliances

/** The hot water step's state (app.energy.hotwater) under the name the product type screen's form of it reads. */
typealias HotWaterState = app.energy.hotwater.HotWaterState

/** The hot water step's actions: its view model (back, a source picked, confirm). */
typealias HotWaterActions = app.energy.hotwater.HotWaterSourceViewModel
