package app.energy3

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime as DateTime
import kotlinx.datetime.LocalTime as TimeOfDay
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration.Companion.hours
import kotlin.coroutines.cancellation.CancellationException
import app.ui2.minusDays
import timber.log.Timber

import app.energy.EnergyUseCase
import app.energy6.SpotPrice
import com.selravik.system2.domain.model.home.energy.EnergyUnit
import java.util.Currency
import java.util.Locale

/**
 * Fetches the spot prices for [count] days from [start]; a day that fails gets 24 hourly
 * entries without a value.
 */
class SpotPriceFetch(
    private val count: Int,
    private val start: LocalDate,
    private val repository2: EnergyUseCase,
) {
    suspend operator fun invoke(): List<List<SpotPrice>> {
        val days: MutableList<LocalDate> = mutableListOf()
        for (i in 0 until count) {
            // Days run backward from start: index 0 is start, index i is start.minusDays(i), and
            // results keep that order.
            days.add(start.minusDays(i))
        }
        val results: List<List<SpotPrice>> = days.map {
            try {
                repository2.energyRepository.getSpotPrices(it)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log2.warning(e, "Unable to get spot prices")
                val default = mutableListOf<SpotPrice>()
                // The placeholder holds 24 one-hour slots from midnight with no value, empty text
                // and the default locale's currency name.
                var start = DateTime(it, TimeOfDay(0, 0, 0, 0))
                for (i in 0 until 24) {
                    default.add(
                        SpotPrice(
                            fractionalPrice = null,
                            priceLabel = "",
                            unit = EnergyUnit.KWh,
                            currencyLabel = Currency.getInstance(Locale.getDefault()).displayName,
                            start = start,
                            end = start.plusHours(1),
                            isPreliminary = false
                        )
                    )
                    start = start.plusHours(1)
                }
                default
            }
        }
        return results
    }
}

/** The wall-clock time [hours] hours later (computed in UTC, so no zone offset change applies). */
private fun DateTime.plusHours(hours: Int): DateTime =
    toInstant(TimeZone.UTC).plus(hours.hours).toLocalDateTime(TimeZone.UTC)
