/*
 * Two advice kinds: a small tip or an upgrade.
 */
package com.selravik.system2.domain.model.home.energy

enum class AdviceType {
    SmallTip,
    Upgrade
}
