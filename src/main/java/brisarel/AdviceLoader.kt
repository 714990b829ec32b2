package brisarel

import com.selravik.system2.domain.model.home.energy.AdviceStatus
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.datetime.toJavaLocalDate

internal suspend fun CoroutineScope.AdviceLoader(
  viewModel: AdviceViewModel,
  formatter: DateTimeFormatter
) {
  // collectLatest drops work for an older advice once a newer one arrives.
  viewModel.repository.observeAdvice(viewModel.adviceId).collectLatest { advice ->
    viewModel.updateState {
      copy(
        advice = advice,
        showDiscardTipButton = advice.adviceStatus != AdviceStatus.Implemented,
        doneDate = advice.adviceStatusLastUpdatedAt?.toJavaLocalDate()?.format(formatter)
      )
    }
  }
}
