package app.common

/** A device that takes commands while the hub can reach it. */
interface Controllable {
    val isReachable: Boolean
}
