package resources

/** A text given as a resource under the package AirQualityComposables imports it from: one type, ui.text.TextResource. */
typealias TextResource = ui.text.TextResource
