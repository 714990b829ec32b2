package app.lifecycle

/** Glide's request-manager lifecycle callbacks (onStart, onStop, onDestroy) under the name the files give them. */
typealias LifecycleListener = com.bumptech.glide.manager.LifecycleListener
