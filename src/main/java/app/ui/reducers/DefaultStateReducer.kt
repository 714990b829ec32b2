package app.ui.reducers

import app.account.AccountState

/**
 * A screen state's reducer in compiled form, chosen by [kind]. Kind 13 (app.injection.ScreenActions kind 26, the
 * member account screen's signed-out notice button): the notice closes.
 */
class DefaultStateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        13 -> (state as AccountState).copy(enabled = false)
        else -> throw IllegalArgumentException("No state reducer of kind $kind")
    }
}
