package app.device.model

/** A light's brightness: a value (LightLevelValue) or unknown (LightLevelUnknown). */
interface LightLevel2
