package app.region

import app.energy.postalcode.InstanceHolder
import app.energy.postalcode.PostalCodeViewModel
import app.onboarding.postalcode.PostalCodeNavigation

/**
 * The postal code step's two compiled event singletons (InstanceHolder.FIRST and SECOND, in the
 * order the step's navigation declares BACK and NEXT) sent as its events; TermsActionReference
 * kind 19 is the step's back click.
 */
internal fun PostalCodeViewModel.sendEvent(event: InstanceHolder) =
    sendEvent(if (event === InstanceHolder.FIRST) PostalCodeNavigation.BACK else PostalCodeNavigation.NEXT)
