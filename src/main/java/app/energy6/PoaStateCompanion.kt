package app.energy6

import com.selravik.system2.domain.model.home.energy.PoaState

/** [PoaState.needsAttention] in the static form the compiled callers use: `PoaState.needsAttention(state)`. */
fun PoaState.Companion.needsAttention(state: PoaState): Boolean = state.needsAttention

/** [PoaState.isAwaitingSync] in the static form the compiled callers use: `PoaState.isAwaitingSync(state)`. */
fun PoaState.Companion.isAwaitingSync(state: PoaState): Boolean = state.isAwaitingSync
