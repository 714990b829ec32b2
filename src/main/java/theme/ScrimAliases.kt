package theme

/**
 * The screen scrim holder under the package AirQualityComposables imports it from: one object,
 * app.ui2.ModalScrim (its Sheet is the compiled scrim form the metrics sheet calls).
 */
typealias ModalScrim = app.ui2.ModalScrim
