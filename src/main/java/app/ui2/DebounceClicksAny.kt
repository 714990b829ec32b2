package app.ui2

import com.google.android.material.button.MaterialButton

/**
 * [debounceClicks] for the merged click actions that are typed as a bare Function0 (their click
 * branch returns Unit, the type does not say so): the clicks are debounced the same way and the
 * action's result is ignored. Lambdas still take the `() -> Unit` form, which the call below names by
 * its parameter, so that this never calls itself where that form is not built.
 */
fun MaterialButton.debounceClicks(clickAction: Function0<*>) {
    val action: () -> Unit = { clickAction() }
    debounceClicks(onClickListener = action)
}
