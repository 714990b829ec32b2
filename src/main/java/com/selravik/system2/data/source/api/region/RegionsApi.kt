/*
 * Reads the supported launch countries and one region's documents inventory, and downloads a
 * document from a full URL as a raw body that the caller must read and close.
 */
package com.selravik.system2.data.source.api.region

import com.selravik.system2.data.model.dto.region.RegionInventoryDTO
import com.selravik.system2.data.model.dto.region.SupportedRegionsDTO
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Url

interface RegionsApi {

    @GET("/json/launchCountries")
    @Headers("Cache-Control: max-age=3600")
    suspend fun getLaunchCountries(): SupportedRegionsDTO

    @GET("/documents/inventory/v2/{region}.json")
    @Headers("Cache-Control: max-age=3600")
    suspend fun getRegionDocumentsInventory(@Path("region") region: String): RegionInventoryDTO

    /** A legal document's page (terms, privacy notice) at the address the region's inventory gives. */
    @GET
    suspend fun getDocument(@Url url: String): okhttp3.ResponseBody
}
