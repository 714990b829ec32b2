package app.device.model

/**
 * One measurement of an air quality sensor: carbon dioxide, particulate matter, humidity or
 * temperature.
 */
abstract class AirQualityReading
