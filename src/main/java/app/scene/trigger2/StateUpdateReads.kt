package app.scene.trigger2

import app.matter.CommissioningState2
import app.rooms.model.Room

// What StateUpdateLambda's kinds read under their own names.

/** The button-assignment screen's state, under the name kinds 0-3 cast to. */
typealias State = ButtonAssignState

/** A room's id (kind 4). */
val Room.roomId: String get() = id

// The Matter screen's state (MatterViewModel) as kinds 10-15 name its fields. FailureHandler makes kind 13 when no
// Matter modules are available (the library check is over, none found) and kind 15 when commissioning failed.

/**
 * Kinds 10-15's copy under their names, one function (they would clash as overloads): the failure notice
 * ([bleSleep1]: kind 15 shows it, 10 closes it), the Matter library check running ([isScanning], kind 11; kind 13
 * with [isSearching] = the modules are there: false, false when none are; kind 12's [isCodeValid] /
 * [isConnectingToManual] are the same two values), and whether commissioning can start ([bleSleep2], kind 14).
 */
fun CommissioningState2.copy(
    bleSleep1: Boolean? = null,
    isScanning: Boolean? = null,
    isSearching: Boolean? = null,
    isCodeValid: Boolean? = null,
    isConnectingToManual: Boolean? = null,
    bleSleep2: Boolean? = null,
): CommissioningState2 = copy(
    showSomethingWentWrong = bleSleep1 ?: showSomethingWentWrong,
    checkingMatterLibraries = isScanning ?: isCodeValid ?: checkingMatterLibraries,
    matterLibrariesAvailable = isSearching ?: isConnectingToManual ?: matterLibrariesAvailable,
    canStartCommissioning = bleSleep2 ?: canStartCommissioning,
)

/** The found border router (kind 14 checks it holds Thread credentials). */
val CommissioningState2.credentialsResult: Any? get() = borderRouter
