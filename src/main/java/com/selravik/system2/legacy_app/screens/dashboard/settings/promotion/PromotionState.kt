/*
 * Names the states a promotion can be in: not started through finalized, plus cancelled and a
 * generic failure.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.promotion

enum class PromotionState {
  NOT_STARTED, REQUESTED, AUTHORIZED, FINALIZED, CANCELLED, GENERIC_FAILURE
}
