package app.scenes.trigger

import app.createroom.CreateRoomState
import app.obmetix.ui.CardStyle
import app.obmetix.ui.MotionSensorState
import app.obmetix.ui.SensorLoadState

// The copy forms UpdateStateReducer kinds 7-18 use (kinds no call site makes). The motion sensor state
// keeps no card style and the create-room state no sharing flags, so those arguments change nothing;
// what the states do hold is applied.

/** Kinds 7-10: the sensor card's style (not kept in the state). */
internal fun MotionSensorState.copy(@Suppress("UNUSED_PARAMETER") cardStyle: CardStyle): MotionSensorState = copy()

/** Kinds 11-14: the open dialog closed (a null dialog is the state's Hidden); the card style is not kept. */
internal fun MotionSensorState.copy(dialog: Nothing?, @Suppress("UNUSED_PARAMETER") cardStyle: CardStyle): MotionSensorState =
    copy(dialogState = dialog ?: SensorLoadState.Hidden)

/** Kinds 15/16: the shared-space switch (not kept in the state). */
internal fun CreateRoomState.copy(@Suppress("UNUSED_PARAMETER") isSharedSpaceEnabled: Boolean): CreateRoomState = copy()

/** Kinds 17/18: the room locked or its location shared (not kept in the state). */
internal fun CreateRoomState.copy(
    @Suppress("UNUSED_PARAMETER") locked: Boolean,
    @Suppress("UNUSED_PARAMETER") locationSharingEnabled: Boolean,
): CreateRoomState = copy()
