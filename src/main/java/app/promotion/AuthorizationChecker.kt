/*
 * Starts a repository refresh and collects its flow to completion, ignoring the values.
 */
package app.promotion

import kotlinx.coroutines.flow.collect

internal suspend fun PromotionViewModel.checkAuthorization() {
    val promoAndUserInfoFlow = promotionRepository.refresh()
    promoAndUserInfoFlow.collect()
}
