@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composition

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A compiled composable body ([block], a lowered content lambda) under [key] as a ComposableLambda, in the order the
 * onboarding content builds its list items (app.devices.onboarding.ScreenActionFunction).
 */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    composableLambdaInstance(key, tracked, block)
