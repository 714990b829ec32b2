package app.feedback

import app.energy6.EnergyHome
import app.energy6.EnergyOnboarding
import com.selravik.system2.domain.model.home.energy.EnergyUnit

/** The post code answer, under the name the profile summary reads it by. */
internal val EnergyOnboarding.postcode: String? get() = postalCode

/** The home's area in square metres (the living space row). */
internal val EnergyOnboarding.livingSpace: Int? get() = area

/** The appliance counts by appliance (the summary shows their sum). */
@Suppress("UNCHECKED_CAST")
internal val EnergyOnboarding.appliances: Map<*, Int>? get() = homeAppliances as Map<*, Int>?

/** A yearly consumption: [amount] in [unit]. */
internal class AnnualUsage(val amount: Double, val unit: EnergyUnit)

/** The home's yearly consumption: the user's own estimate when there is one, else the suggested figure. */
internal val EnergyHome.annualUsage: AnnualUsage
    get() = if (hasUserEstimate) {
        AnnualUsage(userEstimatedConsumption.value, userEstimatedConsumption.unit)
    } else {
        AnnualUsage(suggestedConsumption.value, suggestedConsumption.unit)
    }

/**
 * The total of counts held untyped (the profile's appliance and extras map values are counts). Declared in
 * this package it is the sum() its files see, so it is meant for counts only.
 */
internal fun Collection<*>.sum(): Int = sumOf { (it as Number).toInt() }
