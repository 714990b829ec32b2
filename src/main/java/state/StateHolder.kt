package state

/**
 * The analytics the energy details pager's event collector (tortatix.TabFlowCollector) is handed:
 * the app's screen-view log (the host passes the composition's analytics tracker).
 */
typealias StateHolder = analyticsapi.IkeaAnalytics
