package app.requests

/** A hub request's result handlers (the resource status observer's Runnable form), as the add flow's room step names them. */
typealias RequestCallbacks = app.observer.ResourceStatusObserver
