package app.tips

import advice.AdviceLoader
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home3.EnergyAdviceRepository
import com.selravik.system2.domain.model.home.energy.AdviceStatus
import com.selravik.system2.domain.model.home.energy.AdviceType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** An energy-saving advice as the tips screen's loaders (collectAdvice, fetchAdvice) hand it on. */
typealias Advice = app.energy6.Advice

/** Where the tips come from: the energy advice repository, whose advice list the screen follows. */
class AdviceSource(val adviceRepository: EnergyAdviceRepository)

/** The advice list as the repository holds it: null until loaded, again on every change. */
internal val EnergyAdviceRepository.advices: StateFlow<List<Advice>?>
    get() = state

/**
 * The energy tips screen's view model: it follows the home's advice list (collectAdvice), loads it when it is empty
 * (fetchAdvice, through [adviceLoader]) and shows it as [TipsState]: the open small tips and upgrades of the filter
 * shown, and how many are saved for later and done.
 */
class DeviceSettingsViewModel(
    val adviceSource: AdviceSource,
    val adviceLoader: AdviceLoader,
) : ViewModel() {

    private val mutableState = MutableStateFlow(
        TipsState(
            loading = true,
            smallTips = emptyList(),
            upgrades = emptyList(),
            filters = listOf(AdviceStatus.None, AdviceStatus.SaveForLater, AdviceStatus.Implemented),
            filterIndex = 0,
            saved = 0,
            done = 0,
            showSomethingWentWrong = false,
            showSmallTips = false,
            showUpgrades = false,
        )
    )

    val state: StateFlow<TipsState> get() = mutableState

    init {
        viewModelScope.launch { collectAdvice(this@DeviceSettingsViewModel) }
    }

    fun updateState(reducer: (TipsState) -> TipsState) = mutableState.update(reducer)

    /** Shows [advices]: the tips and upgrades with the shown filter's status, the saved and done counts; loading ends. */
    fun applyAdvice(advices: List<Advice>) {
        updateState { state ->
            val filter = state.filters.getOrElse(state.filterIndex) { AdviceStatus.None }
            val shown = advices.filter { it.adviceStatus == filter }
            val smallTips = shown.filter { it.adviceType == AdviceType.SmallTip }
            val upgrades = shown.filter { it.adviceType == AdviceType.Upgrade }
            state.copy(
                loading = false,
                smallTips = smallTips,
                upgrades = upgrades,
                saved = advices.count { it.adviceStatus == AdviceStatus.SaveForLater },
                done = advices.count { it.adviceStatus == AdviceStatus.Implemented },
                showSomethingWentWrong = false,
                showSmallTips = smallTips.isNotEmpty(),
                showUpgrades = upgrades.isNotEmpty(),
            )
        }
    }

    companion object {
        /** How many of [tips] (advices) have [status] (the saved and done counts; airpurifier.ui.AirPurifierScreenLambdas kind 4). */
        fun countByStatus(tips: List<*>, status: AdviceStatus): Int = tips.count { (it as Advice).adviceStatus == status }
    }
}
