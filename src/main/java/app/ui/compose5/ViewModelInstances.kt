package app.ui.compose5

import androidx.lifecycle.ViewModel

/**
 * This needs a no-argument constructor. The three reflection failures are rethrown as
 * RuntimeException naming the class.
 */
fun createViewModelInstance(modelClass: Class<*>): ViewModel {
    try {
        val constructor = modelClass.getDeclaredConstructor()
        return constructor.newInstance() as ViewModel
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}
