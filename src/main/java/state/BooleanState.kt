package state

import androidx.compose.runtime.State

/** A Compose state holding a Boolean (DeviceFlowStage 5 forwards its value), as ListScrollState names LazyListState. */
typealias BooleanState = State<Boolean>
