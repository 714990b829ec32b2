package app.common

/** A device that can be switched on and off. */
interface Toggleable {
    val isOn: Boolean
}
