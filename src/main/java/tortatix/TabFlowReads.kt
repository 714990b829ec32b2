package tortatix

import androidx.lifecycle.ViewModel
import app.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** A view model's one-off events (BaseViewModel.events); one that sends none gives an empty flow. */
val ViewModel.events: Flow<Any?>
    get() = (this as? BaseViewModel<*, *>)?.events ?: emptyFlow()
