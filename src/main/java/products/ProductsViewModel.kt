package products

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** The products list's view model: its top bar's edit action (app.estimate.ComposeLambda) opens the product editor through [events]. */
class ProductsViewModel : ViewModel() {
    private val channel = Channel<ProductsEvent>(Channel.BUFFERED)
    val events: Flow<ProductsEvent> = channel.receiveAsFlow()

    fun goToEditProducts() {
        channel.trySend(ProductsEvent.EditProducts)
    }
}

enum class ProductsEvent { EditProducts }
