package com.selravik.system2.screen.energy.details

object TortaTixModels {
    /**
     * The energy details screen's pages, in pager order: page 0 is Prices, page 1 is Usage.
     */
    enum class Tab {
        Prices,
        Usage
    }
}
