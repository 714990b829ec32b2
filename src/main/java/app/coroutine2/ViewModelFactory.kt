/*
 * Supplies ViewModels to a ViewModelProvider by passing the requested class's Java class to
 * createViewModelInstance. The creation extras are ignored, and the result is cast to the
 * requested type.
 */
package app.coroutine2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.compose5.createViewModelInstance
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        @Suppress("UNCHECKED_CAST")
        (createViewModelInstance(modelClass.java) as T)
}
