/*
 * PoaState values run from NotSet to AwaitingFirstDataSync. The empty companion object allows
 * companion extensions.
 */
package com.selravik.system2.domain.model.home.energy

enum class PoaState {
    NotSet,
    Ok,
    NotConnected,

    ActionRequired,

    AwaitingConfirmation,
    AwaitingFirstDataSync;

    companion object {}
}
