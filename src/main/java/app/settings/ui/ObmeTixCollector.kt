/*
 * Serves two flows, picked by caseId: case 0 casts each value to Boolean to show or hide the
 * activity log, and any other case refreshes the update repository.
 */
package app.settings.ui

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ObmeTixCollector(
  private val viewModel: ObmeTixViewModel,
  private val caseId: Int
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (caseId) {
      0 -> {
        val status = value as Boolean
        viewModel.uiStateMutable.update { it.copy(showActivityLog = status) }
      }
      else -> {
        val result = value as ResourceStatus<*>
        viewModel.updateRepository.refresh()
      }
    }
  }
}
