package events

/**
 * The usage tab's categories card was tapped (TortaTixUsageViewModel.openCategories): [TabCollector] opens the home's
 * use by category (the energy disaggregation screen).
 */
data object OpenEnergyCategories
