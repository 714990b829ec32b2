package app.hub.ui

import app.energy.items.ApplianceItem2
import com.selravik.system2.domain.model.home.energy.HomeExtra

/**
 * The extra an energy onboarding check item stands for, under the name SceneLambda's toggle
 * matches items by (only the item whose extra was toggled changes its checked flag).
 */
internal val ApplianceItem2.identifier: HomeExtra get() = extra
