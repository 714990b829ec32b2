// The library-copy members of DeviceItemContent (kind 1, a Material3 top-bar surface; kind 2 and its
// constructor, an AnimatedContent child), kept for reference, not compiled: no app file builds those kinds.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard.ui

import B0.E0_2
import B0.Y0_2
import H0.v3_2
import H0.y_2
import Q5.X2_2
import V0.s_2
import m0.E_2
import n0.h0_2
import s0.n0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

private class DeviceItemContentLibraryCopies {
    private var kind: Int = 0
    private var state: Any? = null
    private var value: Any? = null
    private var lambda: Any? = null
    private var callback: Any? = null
    private var extra: Any? = null
    private var content: Any? = null

    /**
     * Always builds kind 2. Note the swap: transitionSpec goes to lambda and transitionScope to
     * callback, which is where branch 2 reads them.
     */
    constructor(
        transition: h0_2<*>,
        targetState: Any?,
        transitionSpec: Function1<*, *>,
        transitionScope: m0.k_2,
        stateHolder: s_2,
        body: ComposableLambda,
    ) : super(2) {
        this.kind = 2
        this.state = transition
        this.value = targetState
        this.lambda = transitionSpec
        this.callback = transitionScope
        this.extra = stateHolder
        this.content = body
    }

    fun invoke(composerValue: Any?, changed: Any?) {
        when (kind) {
            1 -> {
                val composer = composerValue as Composer
                // This branch tests only the low two change bits, not the 0xb mask the other
                // branches use.
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val densityLocal = LocalDensity
                val composerImpl = composer as Composer
                val elevation = (composerImpl.consume(densityLocal) as Density).a0(I0.q_2.a) + 0.0f
                val insets = state as n0_2
                val modifier = X2_2.b(X0.a_2.b(modifierCompanion, Y0_2(insets, 11)))
                val colors = value as v3_2
                val containerColor = colors.c
                // The same arrangement is passed for both arrangement parameters.
                val arrangement = Arrangement.Center
                val body = lambda as ComposableLambda
                y_2.c(
                    modifier, elevation, containerColor, colors.d, colors.e, callback as Function2<Any?, Any?, Unit>, extra as TextStyle,
                    arrangement, arrangement, content as Function2<Any?, Any?, Unit>, body, composerImpl, 113246208, 3126
                )
            }
            2 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-492369756)
                var initialTransform = composerImpl.rememberedValue()
                val transitionSpec = lambda as (Any?) -> Any?
                val transitionScope = callback as m0.k_2
                // The transform is computed once, on first composition. A later change to
                // transitionSpec does not change enter, which always comes from this cached value.
                if (initialTransform == empty) {
                    initialTransform = transitionSpec.invoke(transitionScope) as m0.s_2
                    composerImpl.updateRememberedValue(initialTransform)
                }
                composerImpl.endReplaceableGroup()
                val contentTransform = initialTransform as m0.s_2
                val transition = state as h0_2<Any?>
                val currentTarget = transition.c().c()
                val targetState = value
                val isTarget = currentTarget == targetState
                composerImpl.startReplaceableGroup(1157296644)
                val targetChanged = composerImpl.changed(isTarget)
                var exit = composerImpl.rememberedValue()
                // exit is recomputed only when isTarget flips. The current target gets E_2.b; any
                // other state gets a fresh exit from transitionSpec.
                if (targetChanged || exit == empty) {
                    exit = if (transition.c().c() == targetState) E_2.b else (transitionSpec.invoke(transitionScope) as m0.s_2).b
                    composerImpl.updateRememberedValue(exit)
                }
                composerImpl.endReplaceableGroup()
                val exitTransition = exit as E_2
                composerImpl.startReplaceableGroup(-492369756)
                var childData = composerImpl.rememberedValue()
                val currentState = transition.c
                // The holder is created once. Line 245 overwrites its flag on every composition,
                // so the value set here only lasts until then.
                if (childData == empty) {
                    val isCurrent = targetState == currentState.value
                    val data = m0.i_2()
                    childData = data
                    data.a = isCurrent
                    composerImpl.updateRememberedValue(childData)
                }
                composerImpl.endReplaceableGroup()
                val childDataModifier = childData as m0.i_2
                val enter = contentTransform.a
                val layoutModifier = androidx.compose.ui.layout.a_2.b(modifierCompanion, Y0_2(contentTransform, 6))
                childDataModifier.a = targetState == currentState.value
                val modifier = layoutModifier.f(childDataModifier)
                val visible = V0.a_2(targetState, 1)
                composerImpl.startReplaceableGroup(841088387)
                val exitChanged = composerImpl.changed(exitTransition)
                var shouldDispose = composerImpl.rememberedValue()
                // The dispose predicate is rebuilt whenever exitTransition changes, so it always
                // wraps the exit actually passed below.
                if (exitChanged || shouldDispose == empty) {
                    shouldDispose = B0.b_2(exitTransition, 12)
                    composerImpl.updateRememberedValue(shouldDispose)
                }
                val shouldDisposeBlock = shouldDispose as Function2<Any?, Any?, Boolean>
                composerImpl.endReplaceableGroup()
                val stateHolder = extra as s_2
                val body = content as ComposableLambda
                // Each child body is wrapped with its own targetState, so every animated child
                // renders the state it was created for.
                androidx.compose.animation.a_2.a(
                    transition, visible, modifier, enter, exitTransition, shouldDisposeBlock,
                    composableLambda(composerImpl, -616195562, true, E0_2(transitionScope, targetState, stateHolder, body, 1)), composerImpl, 12582912
                )
            }
        }
    }
}
