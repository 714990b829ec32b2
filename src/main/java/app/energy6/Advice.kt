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
