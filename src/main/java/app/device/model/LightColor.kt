package app.device.model

/** A light's color: a temperature (TemperatureReading), hue and saturation, or unknown. */
interface LightColor
