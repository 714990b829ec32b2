/*
 * The statuses an energy advice item can hold, starting from None.
 */
package com.selravik.system2.domain.model.home.energy

enum class AdviceStatus {
    None,
    Skipped,
    NotRelevant,
    Implemented,
    SaveForLater
}
