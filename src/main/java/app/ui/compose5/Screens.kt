/*
 * Two small entry points share this multifile facade: a composable screen that hands a
 * connected-products state and view model straight to TermsContent, and a LiveData extension that
 * registers an observer through a ListStatusObserver wrapper.
 */
@file:JvmMultifileClass
@file:JvmName("Screens")

package app.ui.compose5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ui2.AppTheme
import app.ui2.TermsContent
import app.tokens.LocalSkapaTypesets
import app.observer.ListStatusObserver
import app.dashboard.routes.RemoteControlViewModel
import remote.connected.ConnectedProductsState
import ui.text.IconResource
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions
import ui.text.IconValue

/**
 * Holds no state of its own, so each recomposition calls TermsContent again with the same two
 * fixed integer arguments.
 */
@Composable
fun TermsScreen(remote: ConnectedProductsState, viewModel: RemoteControlViewModel) =
    TermsContent(remote, viewModel, 2132019706, 2132020099)

/**
 * The wrapper gets both this LiveData and the observer, cast to Observer<Any?> to fit it; observe
 * ties delivery to the owner's lifecycle.
 */
fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, observer: Observer<T>) =
    this.observe(owner, ListStatusObserver(this, observer as Observer<Any?>))
