/*
 * Fills a LazyListScope. Invoking it passes three composable lambdas in turn to screenContent.k,
 * each with null and 3. The first two are fixed lambdas taken from CreateProductSetComposables.
 * The third is a ProductItemContent built from every value this object holds, wrapped by
 * composableLambdaInstance. The object only carries these states, refs, fragment and view model
 * through to that content and changes none of them itself.
 */
package app.devices.onboarding

import androidx.compose.runtime.internal.composableLambdaInstance
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.CreateProductSetFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.CreateProductSetUiState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Keeps the animation values, float refs, mutable states, fragment, UI state and view model as
 * vals, so each invoke hands the same instances to a new ProductItemContent.
 */
class CreateProductSetScreenLambda(
    val state: MutableState<*>,
    val formState: Animatable<Float, AnimationVector1D>,
    val focusState: Animatable<Float, AnimationVector1D>,
    val fragment: CreateProductSetFragment,
    val onSave: Animatable<Float, AnimationVector1D>,
    val onBack: Animatable<Float, AnimationVector1D>,
    val selectedRef: kotlin.jvm.internal.Ref.FloatRef,
    val pendingRef: kotlin.jvm.internal.Ref.FloatRef,
    val dialogState: MutableState<*>,
    val uiState: CreateProductSetUiState,
    val callbacks: CreateProductSetViewModel,
    val scope: ui.e,
    val visibleState: MutableState<*>,
    val theme: MutableIntState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(screenContent: LazyListScope) {
        val composableLambdaKt2 = CreateProductSetComposables.headerContent
        val composableLambdaKt3 = CreateProductSetComposables.introContent
        screenContent.k(null, composableLambdaKt2, 3)
        screenContent.k(null, composableLambdaKt3, 3)
        // Reads every field into a local first; ProductItemContent then receives them in exactly
        // the order the class declares them.
        val selectedRef = this.selectedRef
        val pendingRef = this.pendingRef
        val scope = this.scope
        val visibleState = this.visibleState
        val theme = this.theme
        val state = this.state
        val formState = this.formState
        val focusState = this.focusState
        val fragment = this.fragment
        val onSave = this.onSave
        val onBack = this.onBack
        val dialogState = this.dialogState
        val uiState = this.uiState
        val callbacks = this.callbacks
        val composableLambdaKt4 = ProductItemContent(state, formState, focusState, fragment, onSave, onBack, selectedRef, pendingRef, dialogState, uiState, callbacks, scope, visibleState, theme)
        // Unlike the two fixed lambdas, this content is built fresh on each invoke before being
        // wrapped.
        screenContent.k(null, composableLambdaInstance(1241289165, true, composableLambdaKt4), 3)
    }
}
