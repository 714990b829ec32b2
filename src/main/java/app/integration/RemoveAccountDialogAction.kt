/*
 * Remove-account dialog callbacks chosen by index: 0 resolves the dialog via DialogUtils, 1
 * dismisses it, any other index launches account removal and shows a loading animation.
 */
package app.integration

import androidx.lifecycle.viewModelScope
import app.ui2.DialogUtils
import app.ui2.show
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.screens.dashboard.settings.dialog.ConfirmRemoveAccountDialog
import kotlinx.coroutines.launch

class RemoveAccountDialogAction(
    private val dialog: ConfirmRemoveAccountDialog,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (index) {
            0 -> return DialogUtils.resolve(dialog)
            1 -> {
                dialog.dismiss()
                return Unit
            }
            else -> {
                // The !! throws if the dialog's view binding is null.
                val binding = dialog.binding!!
                val integrationViewModel: SceneEditorViewModel = dialog.viewModel.value
                integrationViewModel.viewModelScope.launch {
                    integrationViewModel.removeAccount()
                }
                (binding.confirmButton as MaterialButton).text = ""
                val loadingIndicator = binding.loadingAnimation as LottieAnimationView
                loadingIndicator.show()
                loadingIndicator.playAnimation()
                return Unit
            }
        }
    }
}
