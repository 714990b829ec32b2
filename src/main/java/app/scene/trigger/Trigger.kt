package app.scene.trigger

/**
 * What starts a scene: a click pattern on a button, a time of day, sunset or sunrise, or a sensor.
 * Each kind of trigger adds its own members in a sub-interface.
 */
interface Trigger
