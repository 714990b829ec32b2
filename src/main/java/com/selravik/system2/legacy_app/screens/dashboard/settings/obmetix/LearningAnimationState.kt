/*
 * Three learning animation states, whose ordinals follow the order pending, active, finished.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

enum class LearningAnimationState {
    PENDING,
    ACTIVE,
    FINISHED,
}
