package app.devices.ui

import com.selravik.system2.legacy_app.screens.dashboard.devices.config.ButtonClickPatternFragment

/**
 * Case indexes repeat in steps of three. Indexes 0, 3 and 6 call viewModelStore, indexes 1, 4 and 7 call defaultViewModelCreationExtras,
 * and every other index calls defaultViewModelProviderFactory.
 */
class ButtonClickPatternStateGetter(
  val fragment: ButtonClickPatternFragment,
  val caseIndex: Int,
) : () -> Any {

  override fun invoke(): Any {
    return when (caseIndex) {
      0 -> fragment.requireActivity().viewModelStore
      1 -> fragment.requireActivity().defaultViewModelCreationExtras
      2 -> fragment.requireActivity().defaultViewModelProviderFactory
      3 -> fragment.requireActivity().viewModelStore
      4 -> fragment.requireActivity().defaultViewModelCreationExtras
      5 -> fragment.requireActivity().defaultViewModelProviderFactory
      6 -> fragment.requireActivity().viewModelStore
      7 -> fragment.requireActivity().defaultViewModelCreationExtras
      else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
  }
}
