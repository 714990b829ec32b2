/*
 * Holds the energy details screen state, which is the currently active tab.
 */
package tortatix

import com.selravik.system2.screen.energy.details.TortaTixModels.Tab

data class TortaTixState(val activeTab: Tab)
