package app.energy6

import kotlinx.datetime.LocalDate
import com.selravik.system2.domain.model.home.energy.AdviceStatus
import com.selravik.system2.domain.model.home.energy.AdviceType

/**
 * Only url and adviceStatusLastUpdatedAt may be null; every other field is required.
 */
data class Advice(
    val adviceId: String,
    val title: String,
    val content: String,
    @JvmField
    val adviceStatus: AdviceStatus,
    val adviceType: AdviceType,
    val url: String?,
    val adviceStatusLastUpdatedAt: LocalDate?,
)
{
    companion object {
        /**
         * The lowered copy AdviceSaveCoroutine.java calls with a new status: the state, the status, an unused placeholder of
         * the compiled form, then a mask whose bit i set keeps the state's field i (only [adviceStatus], field 3, is taken).
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(state: Advice, adviceStatus: AdviceStatus?, placeholder: Any?, mask: Int): Advice =
            state.copy(adviceStatus = if ((mask and 8) != 0 || adviceStatus == null) state.adviceStatus else adviceStatus)
    }
}
