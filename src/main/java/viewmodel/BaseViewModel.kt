package viewmodel

/** The untyped view-model base under the name some view models import it by. */
typealias BaseViewModel = app.viewmodel.BaseViewModel
