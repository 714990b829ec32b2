package app.promotion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.IntegrationViewModel
import app.repository.PromotionRepository
import app.ui.compose5.PromotionComposables
import com.selravik.system2.data.model.dto.hub.AuthorizationDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionState
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** The promotion screen's view model under the name its token exchange pieces use. */
typealias PromotionScreenViewModel = PromotionViewModel

/** One step of the promotion (its events, the token exchange, the refresh) over the repository that does it. */
class PromotionUseCase<R>(val repository: R)

/**
 * The promotion screen's view model: the user enters an e-mail, the hub mails a confirmation link
 * to it (REQUESTED), the app polls the hub until the link was followed (AUTHORIZED), then exchanges
 * the code for the global user's token (FINALIZED). A failure ends in GENERIC_FAILURE.
 */
class PromotionViewModel(val promotionRepository: PromotionRepository) : ViewModel() {

    val uiState = MutableStateFlow(PromotionUiState(PromotionState.NOT_STARTED, PromotionDialogState(), null, false))

    val states: StateFlow<PromotionUiState> get() = uiState

    /** Non-null while the hub is polled for the followed link: the number of polls so far. */
    val authRetryCount = MutableStateFlow<Int?>(null)

    /** The e-mail a confirmation link was sent to; reset when another e-mail is submitted. */
    val emailState = MutableStateFlow<String?>(null)

    /** The running e-mail submission, which a new submission replaces. */
    var job: Job? = null

    val dataSource: PromotionRepository get() = promotionRepository
    val holder: PromotionRepository get() = promotionRepository
    val eventSource: PromotionRepository get() = promotionRepository
    val session: PromotionRepository get() = promotionRepository
    val userSource: IntegrationViewModel get() = promotionRepository.repository
    val eventsUseCase = PromotionUseCase(promotionRepository)
    val exchangeTokenUseCase = PromotionUseCase(promotionRepository.repository)
    val refreshUseCase = PromotionUseCase(promotionRepository.repository)

    init {
        viewModelScope.launch { startPromotion(this) }
        viewModelScope.launch { collectPromotionState(this) }
    }

    /** One poll of the hub for the followed link. */
    @Suppress("UNCHECKED_CAST")
    fun authorizationStatus(): Flow<ResourceStatus<AuthorizationDTO>> = flow {
        val collector = this
        app.auth.PollAuthStatusCollector(promotionRepository.repository)
            .invoke(FlowCollector { collector.emit(it as ResourceStatus<AuthorizationDTO>) })
    }

    suspend fun collectPromotionFlow(scope: kotlinx.coroutines.CoroutineScope) = CollectPromotionFlow(this).invoke(scope)

    suspend fun exchangeToken(scope: kotlinx.coroutines.CoroutineScope) = ExchangeTokenSuspend(this).invoke(scope)

    /**
     * The e-mail submission is done: with a stored transaction the link was mailed, and the hub is
     * polled until it is followed; without one the request failed.
     */
    fun onPromoteResult(@Suppress("UNUSED_PARAMETER") result: Unit, onResult: ((String) -> Unit)?) {
        val transaction = promotionRepository.repository.authorizeData.value
        if (transaction == null) {
            PromotionComposables.showErrorDialog(uiState, "Failed to promote user")
            return
        }
        emailState.value = transaction.email
        uiState.value = uiState.value.copy(
            state = PromotionState.REQUESTED,
            dialogState = PromotionStepType,
            email = transaction.email,
        )
        if (authRetryCount.value == null) authRetryCount.value = 0
        onResult?.invoke(transaction.email)
    }

    /** The user says the link was followed: the hub is polled now, if it is not polled already. */
    fun confirm() {
        if (authRetryCount.value == null) authRetryCount.value = 0
    }

    /**
     * A step of the stored transaction: a promotion that was requested before (also in an earlier
     * run of the app) resumes polling; the start state of a finished or dropped one changes nothing.
     */
    fun onPromotionEvent(state: PromotionState) {
        when (state) {
            PromotionState.REQUESTED -> if (uiState.value.state == PromotionState.NOT_STARTED) {
                val email = promotionRepository.repository.authorizeData.value?.email
                uiState.value = uiState.value.copy(state = PromotionState.REQUESTED, email = email ?: uiState.value.email)
                if (authRetryCount.value == null) authRetryCount.value = 0
            }
            PromotionState.AUTHORIZED -> PromotionComposables.setState(uiState, PromotionState.AUTHORIZED)
            else -> Unit
        }
    }
}
