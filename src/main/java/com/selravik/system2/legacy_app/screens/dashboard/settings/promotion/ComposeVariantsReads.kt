package com.selravik.system2.legacy_app.screens.dashboard.settings.promotion

import androidx.compose.runtime.Composable
import app.promotion.PromotionStepContent
import app.ui.lambdas2.ComposeVariants

/**
 * A promotion step's number ([buttonText]) inside its circle, in this variant's label style.
 * [spanStyle] names the promotion's step texts (PromotionStepContent), which share that style.
 */
@Composable
internal operator fun ComposeVariants.invoke(buttonText: String, spanStyle: PromotionStepContent) =
    labelText(buttonText)
