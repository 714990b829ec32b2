@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.model.RowPosition
import app.ui.widgets.DialogComposables
import app.ui.widgets.LoadingIndicators
import app.ui.widgets.OptionLists
import app.ui.widgets.RowComposables
import androidx.compose.runtime.internal.ComposableLambda

// Recomposition lambda shared by several composables; kind selects the one that is called again.
@Suppress("UNCHECKED_CAST")
class DisplayLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    val first: Any?
    val firstNumber: Int
    val second: Any?
    val third: Any?
    val secondNumber: Int

    /**
     * The caller chooses the kind. The two general constructors differ only in parameter order.
     */
    constructor(first: Any?, firstNumber: Int, second: Any?, third: Any?, secondNumber: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.firstNumber = firstNumber
        this.second = second
        this.third = third
        this.secondNumber = secondNumber
    }

    constructor(first: Any?, second: Any?, third: Any?, firstNumber: Int, secondNumber: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.firstNumber = firstNumber
        this.secondNumber = secondNumber
    }

    /**
     * Kind 6 is fixed here. secondNumber holds the changed mask, and the key may be any value,
     * including null.
     */
    constructor(itemProvider: v0.B_2, stateHolder: U0.c_2, index: Int, key: Any?, changedFlags: Int) {
        kind = 6
        first = itemProvider
        second = stateHolder
        firstNumber = index
        third = key
        secondNumber = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val flags = updateChangedFlags(secondNumber or 1)
                RowComposables.iconRow(
                    first as String, firstNumber, second as RowPosition, third as IconRowColors, composer, flags
                )
            }
            // Kinds 1, 4 and 5 keep the changed mask in firstNumber and the default mask in
            // secondNumber. The other kinds keep the changed mask in secondNumber.
            1 -> {
                val flags = updateChangedFlags(firstNumber or 1)
                val modifier = first as Modifier
                val defaults = secondNumber
                LoadingIndicators.loadingIndicator(
                    modifier, second as ButtonLoadingAnimationType, third as LoadingAnimationColors,
                    composer, flags, defaults
                )
            }
            2 -> {
                val flags = updateChangedFlags(secondNumber or 1)
                val content = third as ComposableLambda
                OptionLists.optionList(first as ArrayList<*>, firstNumber, second as (Any?) -> Unit, content, composer, flags)
            }
            3 -> {
                val flags = updateChangedFlags(secondNumber or 1)
                H0.o3_2.g(first as H0.u3_2, second as Modifier, third as H0.T2_2, firstNumber, composer, flags)
            }
            4 -> {
                val flags = updateChangedFlags(firstNumber or 1)
                val factory = first as (Any?) -> Any?
                val defaults = secondNumber
                Q1.k_2.a(factory, second as Modifier, third as (Any?) -> Unit, composer, flags, defaults)
            }
            5 -> {
                val flags = updateChangedFlags(firstNumber or 1)
                val content = third as ComposableLambda
                val onDismiss = first as () -> Unit
                val defaults = secondNumber
                DialogComposables.dialog(onDismiss, second as R1.o_2, content, composer, flags, defaults)
            }
            6 -> {
                val flags = updateChangedFlags(secondNumber or 1)
                // The key is passed uncast, so null is accepted.
                a.a_2.a(first as v0.B_2, second as U0.c_2, firstNumber, third, composer, flags)
            }
            else -> {
                // Every kind other than 0 to 6 lands here, including negative values.
                val flags = updateChangedFlags(secondNumber or 1)
                val content = third as ComposableLambda
                com.bumptech.glide.d_2.b(first, firstNumber, second as v0.H_2, content, composer, flags)
            }
        }
    }
}
