package app.brisarel

/**
 * The energy advice screen's actions under the name ActionFunctionAdapter kind 25 closes it by: the advice view model
 * (its close button, AdviceViewModel.goBack, is the screen's back).
 */
typealias AdviceHost = brisarel.AdviceViewModel
