package app.energy6

import com.selravik.system2.domain.model.home.energy.PoaState

/** Poa state which indicates that the user needs to take an action. */
val PoaState.needsAttention: Boolean
    get() = when (this) {
        // Exhaustive when: a new PoaState will not compile until it is classed here and in
        // isAwaitingSync.
        PoaState.NotConnected,
        PoaState.ActionRequired,
        PoaState.AwaitingConfirmation,
        PoaState.AwaitingFirstDataSync,
        -> true

        PoaState.NotSet,
        PoaState.Ok,
        -> false
    }

/** Poa state which indicates that the data is still being synced. */
val PoaState.isAwaitingSync: Boolean
    get() = when (this) {
        PoaState.NotSet,
        PoaState.Ok,
        PoaState.NotConnected,
        PoaState.ActionRequired,
        -> false

        // Both also need attention.
        PoaState.AwaitingConfirmation,
        PoaState.AwaitingFirstDataSync,
        -> true
    }
