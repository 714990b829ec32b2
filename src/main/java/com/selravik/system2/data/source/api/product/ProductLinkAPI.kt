/*
 * Fetches the product data JSON as a list of per-language entries, and throws on a non-2xx reply.
 */
package com.selravik.system2.data.source.api.product

import com.selravik.system2.data.model.dto.product.LanguageDTO
import retrofit2.http.GET

interface ProductLinkAPI {
    @GET("/product-info/product-data.json")
    suspend fun getProductData(): List<LanguageDTO>
}
