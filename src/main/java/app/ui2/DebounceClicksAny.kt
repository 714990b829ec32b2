package app.ui2

import com.google.android.material.button.MaterialButton

/**
 * [debounceClicks] for the merged click actions that are typed as a bare Function0 (their click
 * branch returns Unit, the type does not say so): the clicks are debounced the same way and the
 * action's result is ignored. Lambdas still take the `() -> Unit` form.
 */
fun MaterialButton.debounceClicks(onClickListener: Function0<*>) {
    val action: () -> Unit = { onClickListener() }
    debounceClicks(action)
}
