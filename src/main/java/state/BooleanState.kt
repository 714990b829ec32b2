package state

import androidx.compose.runtime.State

/** A Compose state holding a Boolean (DeviceFlowStage 5 forwards its value), as ListScrollState names LazyListState. */
typealias BooleanState = State<Boolean>

/** A mutable state (Compose's MutableState) under the name the onboarding toggle coroutine takes it by. */
typealias ObservableState<T> = androidx.compose.runtime.MutableState<T>
