package app.tips

import app.energy6.Advice

/** An energy-saving advice of the small-tip kind (AdviceType.SmallTip), as the tips screen's state lists it. */
typealias Tip = Advice

/** An energy-saving advice of the upgrade kind (AdviceType.Upgrade), as the tips screen's state lists it. */
typealias AdviceUpgrade = Advice

/**
 * One of the tips screen's filters (TipsState.filters, the one shown at filterIndex): the advice status the list
 * shows (None: the open ones; SaveForLater and Implemented: the saved and done ones the state counts).
 */
typealias TipFilter = com.selravik.system2.domain.model.home.energy.AdviceStatus
