package energy

import app.cache.DeviceSummaryHelper
import app.links.HelpLinks

/**
 * The consent details page the insights' "read more" opens (ConsentViewModel.openConsentDetails, through its url
 * provider): the app's energy insights page, the one page about the energy service it links to.
 */
internal suspend fun DeviceSummaryHelper.fetchBatteryStatus(): Result<String> = execute { HelpLinks.energyHelp.url() }
