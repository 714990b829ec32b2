/*
 * Holds the immutable remove-profile screen state, changed only by copies. toString labels it
 * "State" and prints all three fields.
 */
package energy.settings.remove

import com.selravik.system2.screen.energy.settings.remove.ZenveVoRemoveProfileModels

data class RemoveProfileState(
    val isLoading: Boolean,
    val isSomethingWentWrong: Boolean,
    @JvmField
    val webViewLaunchState: ZenveVoRemoveProfileModels.WebViewLaunchState
) {
    override fun toString(): String =
        "State(isLoading=$isLoading, isSomethingWentWrong=$isSomethingWentWrong, webViewLaunchState=$webViewLaunchState)"
}
