/*
 * Reacts to the name-and-icon dialog's values by kind. Kind 0 takes a chosen icon and stores it on
 * the view model. It then republishes the current setup content with that icon and the pending or
 * current name, reports the name and closes the dialog. Any other kind takes setup content, then
 * preselects its icon in the grid and scrolls to it.
 */
package app.devices.edit

import app.icon.CustomIcon2
import app.ui2.IconUtils
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconDialog
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.NameAndIconUiContent

internal class NameAndIconObserver(
  private val dialog: NameAndIconDialog,
  private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (kind) {
    0 -> {
        val icon = value as CustomIcon2
        val deviceEditViewModel = dialog.viewModel
        deviceEditViewModel.icon = icon
        val mutableLiveData = deviceEditViewModel.setupEvent
        val currentValue = mutableLiveData.value
        // If no setup content has been published yet, only the view model's icon changes and
        // nothing is re-emitted.
        currentValue?.let {
            val content = currentValue as NameAndIconUiContent
            // The pending updateName takes precedence; currentName fills in only when updateName
            // is null.
            mutableLiveData.value = content.copy(
                deviceEditViewModel.updateName ?: deviceEditViewModel.currentName,
                icon
            )
        }
        deviceEditViewModel.onNameChanged(deviceEditViewModel.updateName)
        dialog.dismiss()
    }

    else -> {
        val content = value as NameAndIconUiContent
        // Icons are matched by resource id; an icon missing from the list falls back to position
        // 0.
        val idx = dialog.icons.map { IconUtils.getIconResId(it) }
            .indexOf(IconUtils.getIconResId(content.resourceIcon))
        val selected = idx.takeIf { it != -1 } ?: 0
        dialog.iconAdapter.selectedPosition = selected

        // selectedPosition is set before the adapter is attached, so the first bind already sees
        // the selection.
        dialog.binding!!.value.apply {
            adapter = dialog.iconAdapter
            scrollToPosition(selected)
        }
    }
}
  }

  /** The icon grid's click on [icon]: kind 0's handling, under the name the adapter calls. */
  fun iconSelected(icon: CustomIcon2) = invoke(icon)
}
