package app.viewmodel

// Names imported under this package. ViewModel is a class of its own (ViewModel.kt): the hub update step's base, the
// one class that imports it.
