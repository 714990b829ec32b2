package app.devices.model

/*
 * What an environment sensor can measure, as the air quality screen (ScreenLambda kind 4) asks
 * it: each capability is the kind of reading the sensor lists among its items.
 */

typealias ParticleCapability = app.device.model.ParticulateReading

typealias CarbonDioxideCapability = app.device.model.CarbonDioxide

typealias TemperatureCapability = app.device.model.TemperatureCelsius

typealias HumidityCapability = app.device.model.HumidityReading
