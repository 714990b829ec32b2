/*
 * Wraps creating an EdgeEffect, pulling it and reading its distance behind API-level checks. From
 * Android 12 (S) on, callers get the stretch-aware calls, and on older versions they get the older
 * calls or a zero result. The file also holds a scene-editing overlay that always shows the
 * next-step screen and adds an icon picker when the state asks for it. Two enum mappings complete
 * it, each with a default for null or unmatched input.
 */
@file:JvmName("EdgeEffects")

package app.ui.compose5

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.scenes2.SceneEditState
import app.scenes2.SceneViewModel
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities as Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility as MetadataVisibility

@Composable
fun EdgeEffectOverlay(state: SceneEditState, viewModel: SceneViewModel) {
    NextButton(state, viewModel)
    if (state.iconPickerVisible) {
        // remember(viewModel) keeps the same method references across recompositions and makes new
        // ones only when viewModel changes, so IconPicker is not handed fresh lambdas on every
        // pass.
        IconPicker(
            icons = state.icons,
            selectedIcon = state.icon,
            onIconSelected = remember(viewModel) { viewModel::onIconSelected },
            onDismissed = remember(viewModel) { viewModel::onIconPickerDismissed }
        )
    }
}

fun createEdgeEffect(context: Context): EdgeEffect {
    // The constructor that takes an AttributeSet exists only from API 31, so older devices use the
    // single-argument one.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        EdgeEffect(context, null)
    } else {
        EdgeEffect(context)
    }
}

/**
 * A null value or any constant not listed falls to PRIVATE.
 */
fun toVisibility(value: Visibility?): MetadataVisibility {
    return when (value) {
        Visibility.INTERNAL -> Visibilities.INTERNAL
        Visibility.PRIVATE -> Visibilities.PRIVATE
        Visibility.PRIVATE_TO_THIS -> Visibilities.PRIVATE_TO_THIS
        Visibility.PROTECTED -> Visibilities.PROTECTED
        Visibility.PUBLIC -> Visibilities.PUBLIC
        Visibility.LOCAL -> Visibilities.LOCAL
        else -> Visibilities.PRIVATE
    }
}

/**
 * Before S there is no distance to read, so callers always see 0f, which looks like an effect that
 * is never stretched.
 */
fun getDistance(effect: EdgeEffect): Float {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        effect.distance
    } else {
        0f
    }
}

// Unknown or null levels map to the first code.
fun toLevelCode(value: LevelCode?): Int {
    return when (value) {
        LevelCode.VERBOSE -> 1
        LevelCode.DEBUG -> 2
        LevelCode.INFO -> 3
        LevelCode.WARN -> 4
        else -> 1
    }
}

fun applyPull(effect: EdgeEffect, delta: Float) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // The amount onPullDistance consumes is discarded. Both branches pass 0f as the
        // displacement.
        effect.onPullDistance(delta, 0f)
    } else {
        effect.onPull(delta, 0f)
    }
}
