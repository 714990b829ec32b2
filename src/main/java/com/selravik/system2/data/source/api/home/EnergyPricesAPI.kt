/*
 * Declares the spot price lookup for a country and energy area over a date range, with defaults
 * that ask for electricity prices on one day.
 */
package com.selravik.system2.data.source.api.home

import com.selravik.system2.data.model.dto.energy.price.SpotPriceDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EnergyPricesAPI {
    /**
     * endDate defaults to startDate, so one date gives a single-day query. Retrofit sends each
     * array entry as its own type= parameter, so the default sends type=electricity once.
     */
    @GET("/v1/energy/{countrycode}/prices/")
    suspend fun spotPrices(
        @Path("countrycode") countryCode: String,
        @Query("energyarea") energyArea: String,
        @Query("startdate") startDate: String,
        @Query("enddate") endDate: String = startDate,
        @Query("type") type: Array<String> = arrayOf("electricity")
    ): List<SpotPriceDTO>
}
