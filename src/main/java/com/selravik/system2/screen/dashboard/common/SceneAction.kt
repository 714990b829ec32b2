/*
 * Pairs a click pattern and an icon resource with the callback it runs.
 */
package com.selravik.system2.screen.dashboard.common

import androidx.annotation.Keep
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

@Keep
data class SceneAction(
    val clickPattern: ClickPattern,
    val icon: Int,
    val onClick: () -> Unit,
)
