package app.ui2

// The library-copy object of CardLayoutHelpers.kt (kotlin's enum-entries list, Hilt's activity/fragment view-model factories,
// Material's styled-attribute colour/drawable lookups), kept for reference, not compiled: no app file calls it.

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import app.di2.ActivityComponent
import app.di2.FragmentComponent
import compat.ColorResources
import enums.EnumEntriesList
import host.HostActivity
import pages.HostFragment
import support.ComponentBuilder
import support.StyledAttributes
import viewmodel.ActivityFactoryEntryPoint
import viewmodel.FragmentFactoryEntryPoint
import viewmodel.ViewModelFactory

private class CardLayoutHelpersLibraryCopies {
// Kept apart from CardLayouts (CardLayouts.kt): helpers the shrinker merged into the cards object
// (an enum-entries list, view-model factories over the DI graph's entry points, styled-attribute
// colour and drawable lookups). Nothing calls them yet, and the classes they use exist nowhere,
// so the cards and the Hilt view-model factories in CardLayouts compile without them.
object CardLayoutHelpers {
    @JvmStatic
    fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): EnumEntriesList<E> = EnumEntriesList(entries)

    @JvmStatic
    fun activityViewModelFactory(
        activity: HostActivity,
        delegateFactory: ViewModelProvider.Factory,
    ): ViewModelFactory {
        // The cast throws ClassCastException if the entry point is not an ActivityComponent.
        val component = getEntryPoint(activity, ActivityFactoryEntryPoint::class.java) as ActivityComponent
        val viewModelKeys = component.viewModelKeys()
        val sessionComponent = component.sessionComponent
        val appComponent = component.appComponent
        // Built with the same arguments as in fragmentViewModelFactory, so activity and fragment
        // factories get identical builders.
        val builder = ComponentBuilder(15, appComponent, sessionComponent)
        return ViewModelFactory(viewModelKeys, delegateFactory, builder)
    }

    @JvmStatic
    fun getColorStateList(
        context: Context,
        array: TypedArray,
        index: Int,
    ): ColorStateList? {
        // getResourceId returns 0 when the value is not a resource reference, such as an inline
        // color. Only real references go through ColorResources. Inline values, and references the
        // loader returns null for, fall back to the TypedArray's own lookup, which can also return
        // null.
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorResources.getColorStateList(context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return array.getColorStateList(index)
    }

    @JvmStatic
    fun getColorStateList(
        context: Context,
        attributes: StyledAttributes,
        index: Int,
    ): ColorStateList? {
        // This cast throws ClassCastException if the wrapped array is not a TypedArray. The lookup
        // order is the same as the TypedArray overload, with the final fallback going through the
        // wrapper.
        val array = attributes.typedArray as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorResources.getColorStateList(context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return attributes.getColorStateList(index)
    }

    @JvmStatic
    fun getDrawable(
        context: Context,
        array: TypedArray,
        index: Int,
    ): Drawable? {
        // Same order as getColorStateList: referenced drawables go through loadDrawable first, and
        // only then through the TypedArray itself.
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val drawable = loadDrawable(context, resourceId)
                if (drawable != null) {
                    return drawable
                }
            }
        }
        return array.getDrawable(index)
    }

    @JvmStatic
    fun fragmentViewModelFactory(
        fragment: HostFragment,
        delegateFactory: ViewModelProvider.Factory,
    ): ViewModelFactory {
        // Fragments use their host activity's component, so they see the same view model keys and
        // session and app components as the activity.
        val component =
            (getEntryPoint(fragment, FragmentFactoryEntryPoint::class.java) as FragmentComponent).activityComponent
        val viewModelKeys = component.viewModelKeys()
        val sessionComponent = component.sessionComponent
        val appComponent = component.appComponent
        val builder = ComponentBuilder(15, appComponent, sessionComponent)
        return ViewModelFactory(viewModelKeys, delegateFactory, builder)
    }
}
}
