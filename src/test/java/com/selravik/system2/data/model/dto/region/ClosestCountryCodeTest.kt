/*
 * Sets the shadow TelephonyManager's network and SIM countries and the locale qualifiers, then
 * checks the upper-case code that Region.getClosestCountryCode returns.
 */
package com.selravik.system2.data.model.dto.region

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The country the region picker starts from (the region repository's findClosestRegion): the phone's network, else its language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClosestCountryCodeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)

    @Test
    fun theNetworksCountryIsSuggestedAndOnCdmaTheSimsCountry() {
        telephony.setNetworkCountryIso("se")
        telephony.setSimCountryIso("no")
        // Before the phone type is set to CDMA, the network's "se" wins over the SIM's "no" and
        // comes back upper-case.
        assertEquals("SE", Region.getClosestCountryCode(app))

        // On CDMA the SIM's country is used instead, so "no" comes back as "NO".
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA)
        assertEquals("NO", Region.getClosestCountryCode(app))
    }

    @Test
    fun withoutANetworkCountryThePhonesLanguageRegionIsSuggestedElseNone() {
        // An empty network country falls through to the locale, and fr-rBE gives its region, BE.
        telephony.setNetworkCountryIso("")
        RuntimeEnvironment.setQualifiers("fr-rBE")
        assertEquals("BE", Region.getClosestCountryCode(app))

        // A language without a region gives nothing to start from.
        RuntimeEnvironment.setQualifiers("fr")
        assertNull(Region.getClosestCountryCode(app))
    }
}
