package app.devices.onboarding

import androidx.compose.runtime.internal.composableLambdaInstance
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.CreateProductSetFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.CreateProductSetUiState

/**
 * Holds everything the create-product-set screen needs and, when invoked, adds its content entries
 * to the given screen content.
 */
class CreateProductSetScreenLambda(
    val state: K0.Y_2<*>,
    val formState: n0.d_2,
    val focusState: n0.d_2,
    val fragment: CreateProductSetFragment,
    val onSave: n0.d_2,
    val onBack: n0.d_2,
    val selectedRef: kotlin.jvm.internal.Ref.FloatRef,
    val pendingRef: kotlin.jvm.internal.Ref.FloatRef,
    val dialogState: K0.Y_2<*>,
    val uiState: CreateProductSetUiState,
    val callbacks: CreateProductSetViewModel,
    val scope: ui.e,
    val visibleState: K0.Y_2<*>,
    val theme: K0.c0_2,
) : Function1<t0.d_2, Unit> {
    override fun invoke(screenContent: t0.d_2) {
        val composableLambdaKt2 = CreateProductSetComposables.headerContent
        val composableLambdaKt3 = CreateProductSetComposables.introContent
        // Entries appear in call order: header first, then intro, then the product items.
        screenContent.k(null, composableLambdaKt2, 3)
        screenContent.k(null, composableLambdaKt3, 3)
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
        // All captured values are passed straight through, and a new ProductItemContent is built
        // on every invoke.
        val composableLambdaKt4 = ProductItemContent(state, formState, focusState, fragment, onSave, onBack, selectedRef, pendingRef, dialogState, uiState, callbacks, scope, visibleState, theme)
        // The fixed key must stay the same across compositions so this lambda keeps matching its
        // existing group.
        screenContent.k(null, composableLambdaInstance(1241289165, true, composableLambdaKt4), 3)
    }
}
