package viewmodel

/** The untyped view-model base under the name some view models import it by. */
typealias BaseViewModel = app.viewmodel.BaseViewModel

/** The untyped view-model base under the name the shortcut button view model imports it by. */
typealias ViewModel = app.viewmodel.BaseViewModel
