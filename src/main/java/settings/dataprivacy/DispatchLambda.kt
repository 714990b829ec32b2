/*
 * Runs one of several bodies chosen by `tag`, casting the captured target to the type that tag
 * expects. Most tags get a ViewModelStoreOwner by invoking a function-typed target and casting the
 * result. The other tags return a dialog's arguments, return a dialog, hash a map or navigate up.
 * A target of the wrong type fails with ClassCastException, and a tag with no branch throws
 * IllegalArgumentException.
 */
package settings.dataprivacy

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.dialog.AlertRemoveAlexaDialog
import com.selravik.system2.legacy_app.screens.dashboard.settings.dialog.ConfirmRemoveAccountDialog
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import java.util.Arrays
import kotlin.jvm.internal.Lambda

/**
 * Lambda bodies selected by [tag], each working on the captured [target].
 */
class DispatchLambda(@JvmField val target: Any, @JvmField val tag: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (tag) {
        // The cast succeeds only when the DataPrivacyLambda's number is outside 0 to 2, because
        // only then does it return the fragment. Numbers 0 to 2 return a store, extras or a
        // factory instead.
        0 -> (target as DataPrivacyLambda).invoke() as ViewModelStoreOwner
        2 -> {
            val param = target as AlertRemoveAlexaDialog
            // Null arguments throw an error whose message names the dialog.
            param.arguments ?: throw IllegalStateException("Fragment " + param + " has null arguments")
        }
        3 -> target as ConfirmRemoveAccountDialog
        4 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
        5 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        6 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        // Each entry adds its value hash XOR (key hash × 127). Arrays are hashed by content, the
        // sum does not depend on iteration order, and overflow wraps. For example, key "a" (97)
        // with value 1 gives 97 × 127 = 12319, then 1 XOR 12319 = 12318. A null value or a
        // non-String key throws.
        13 -> {
            val param = target as Map<*, *>
            var i = 0
            for ((key, value) in param) {
                i += (when (value) {
                    is BooleanArray -> Arrays.hashCode(value)
                    is CharArray -> Arrays.hashCode(value)
                    is ByteArray -> Arrays.hashCode(value)
                    is ShortArray -> Arrays.hashCode(value)
                    is IntArray -> Arrays.hashCode(value)
                    is FloatArray -> Arrays.hashCode(value)
                    is LongArray -> Arrays.hashCode(value)
                    is DoubleArray -> Arrays.hashCode(value)
                    is Array<*> -> Arrays.hashCode(value)
                    else -> value!!.hashCode()
                }) xor (key as String).hashCode() * 127
            }
            i
        }
        15 -> {
            (target as NavHostController).navigateUp()
            Unit
        }
        // Tags 17 to 27 work the same way as tags 5 and 6: they invoke the target and cast the
        // result to ViewModelStoreOwner.
        17 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        18 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        19 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        20 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        21 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        22 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        23 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        27 -> (target as Function0<*>).invoke() as ViewModelStoreOwner
        // Tags 1, 7-12, 14, 16, 24-26, 28 and the rest copied library internals: see DispatchLambdaLibraryCopies.kt.
        else -> throw IllegalArgumentException("DispatchLambda: unknown tag $tag")
    }
}
