package base

/** The view model base under the name the energy details pager's event collector (tortatix.TabFlowCollector) imports. */
typealias ViewModel = androidx.lifecycle.ViewModel
