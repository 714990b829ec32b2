/*
 * Sends a value into the owner's events channel, suspending until it is accepted.
 */
package app.state

internal suspend fun <T> emitValue(owner: ChannelStateViewModel<*, T>, value: T) {
    owner.events.send(value)
}
