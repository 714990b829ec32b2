@file:OptIn(ExperimentalPermissionsApi::class)

package app.ui2

import com.selravik.system2.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import android.content.Context
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.accompanist.permissions.PermissionState

@Composable
fun ObservePermissionOnResume(permissionState: PermissionState, event: Lifecycle.Event) {
    // Remembered per permissionState and event so the same observer instance that is added is later removed.
    val observer = remember(permissionState, event) {
        // Only the given event triggers a request. That includes the event delivered when the observer
        // is added to a lifecycle that has already reached it.
        LifecycleEventObserver { _, eventArgument ->
            if (eventArgument == event) {
                permissionState.launchPermissionRequest()
            }
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle and observer. When either changes, the old observer is removed before the
    // new one is added.
    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

fun createFontFamilyResolver(
    context: Context,
): FontFamily.Resolver {
    // Fully qualified so it calls the Compose function instead of recursing into this one.
    return androidx.compose.ui.text.font.createFontFamilyResolver(context)
}

@Composable
fun RoundedCornerShape.paddingZero(): RoundedCornerShape {
    // Only the two end corners become square. The start corners keep their size.
    return copy(topEnd = CornerSize(0.dp), bottomEnd = CornerSize(0.dp))
}

@Composable
fun mediumPadding(): RoundedCornerShape {
    return RoundedCornerShape(dimensionResource(R.dimen.sashimi))
}

@Composable
fun smallPadding(): RoundedCornerShape {
    // 6 percent of the shorter side
    return RoundedCornerShape(6)
}

@Composable
fun RoundedCornerShape.horizontalZeroPadding(): RoundedCornerShape {
    // Only the two start corners become square. The end corners keep their size.
    return copy(topStart = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
}

@Composable
fun RoundedCornerShape.verticalZeroPadding(): RoundedCornerShape {
    // Only the two bottom corners become square. The top corners keep their size.
    return copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
}
