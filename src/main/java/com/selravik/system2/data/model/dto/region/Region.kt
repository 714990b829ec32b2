/*
 * Describes a country read from JSON by its code and optional flag, and converts it to a UiRegion
 * for display; a companion helper guesses the device's country code.
 */
package com.selravik.system2.data.model.dto.region

import android.content.Context
import android.telephony.TelephonyManager

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.Locale

/**
 * If name is not given, it becomes countryCode's country name in the default locale, e.g. "DE"
 * gives "Germany" in English.
 */
data class Region(
    @JsonProperty("code") val countryCode: String = "",
    @JsonProperty("flag") val flag: String? = null,
    val name: String = Locale("", countryCode).displayName,
) {
    fun toUi() = UiRegion(
        countryCode = countryCode,
        name = name,
        flag = flag
    )

    companion object {
        // Takes the SIM country on CDMA phones, else the network country, keeping it only when two
        // letters long; otherwise uses the first locale's country, else null.
        fun getClosestCountryCode(context: Context): String? {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val countryCode = when {
                telephonyManager?.phoneType == TelephonyManager.PHONE_TYPE_CDMA ->
                    telephonyManager?.simCountryIso

                else ->
                    telephonyManager?.networkCountryIso
            }

            return when {
                countryCode != null && countryCode.length == 2 -> countryCode.uppercase(Locale.ROOT)
                else -> {
                    val locale = context.resources.configuration.locales.get(0)
                    locale?.country?.takeIf { it.length == 2 }?.uppercase(Locale.ROOT)
                }
            }
        }
    }
}
