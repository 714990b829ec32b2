package app.injection

import app.scenes4.DashboardViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to one of the scene configure screen's top-bar and save actions, as its content
 * (app.form.FormScreenContent) builds them: 15 the back arrow ([DashboardViewModel.onBackClicked]), 16 the close
 * button ([DashboardViewModel.onCloseClicked]), 17 the save row ([DashboardViewModel.onSaveClicked]). Name and
 * signature only describe the reference; [kind] decides which action invoke calls.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke() {
        val viewModel = receiver as DashboardViewModel
        when (kind) {
            15 -> viewModel.onBackClicked()
            16 -> viewModel.onCloseClicked()
            17 -> viewModel.onSaveClicked()
            else -> throw IllegalStateException("ActionDispatcher kind $kind has no action")
        }
    }
}
