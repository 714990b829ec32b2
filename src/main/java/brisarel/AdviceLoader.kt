/*
 * Keeps the advice screen state in step with the repository. Each advice emitted for the view
 * model's adviceId is copied into the state, along with a discard-button flag and a formatted done
 * date derived from it. The coroutine class wraps the loader as a suspend block that takes a
 * CoroutineScope.
 */
package brisarel

import com.selravik.system2.domain.model.home.energy.AdviceStatus
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.datetime.toJavaLocalDate
import kotlin.coroutines.Continuation

internal suspend fun CoroutineScope.AdviceLoader(
  viewModel: AdviceViewModel,
  formatter: DateTimeFormatter
) {
  // collectLatest cancels an unfinished update block when a newer advice arrives.
  viewModel.repository.observeAdvice(viewModel.adviceId).collectLatest { advice ->
    viewModel.updateState {
      // The discard button shows for every status except Implemented. doneDate stays null when the
      // advice has no status update time.
      copy(
        advice = advice,
        showDiscardTipButton = advice.adviceStatus != AdviceStatus.Implemented,
        doneDate = advice.adviceStatusLastUpdatedAt?.toJavaLocalDate()?.format(formatter)
      )
    }
  }
}

/** [AdviceLoader] as the coroutine block AdviceViewModel.java starts at construction (the completion slot is unused). */
@Suppress("UNUSED_PARAMETER")
class AdviceLoadCoroutine(
  private val viewModel: AdviceViewModel,
  private val formatter: DateTimeFormatter,
  completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = scope.AdviceLoader(viewModel, formatter)
}
