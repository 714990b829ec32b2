/*
 * Serves as a single function object (Any?) -> Any that does one of two jobs, chosen by kind. For
 * kinds 0 to 3 it takes a ConstrainScope and places a text element between two references. For
 * kind 4, set only by the state constructors, it takes an EnergyHomeState and returns a copy whose
 * comparison items carry a current bar and a target bar. Each public constructor fills only the
 * fields its job reads and leaves the rest null. invoke unwraps them with !!, so the constructor
 * used and the argument passed must match.
 */
package app.ui

import android.util.Log
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.energy6.ConsumptionComparison
import app.consumption.EnergyUnit
import app.consumption.MonthlyConsumption
import app.energy5.ComparisonBar
import app.energy5.ConsumptionComparisonItem
import app.energy5.EnergyDashboardViewModel
import app.energy5.EnergyHomeState
import app.tokens.Dimens
import ui.text.ColorResource
import ui.text.ColorValue
import ui.text.Empty
import ui.text.FormattedStringResource
import ui.text.IconResource
import ui.text.IconValue
import ui.text.PluralResource
import ui.text.PluralValue
import ui.text.StudioValue
import ui.text.TextValue
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * kind is the only thing invoke checks to pick a branch, and it casts the argument without any
 * test. Passing an EnergyHomeState to a layout block, or a ConstrainScope to a state block, fails
 * with ClassCastException.
 */
internal class ConstraintBlock private constructor(
    private val kind: Int,
    private val startRef: ConstrainedLayoutReference?,
    private val endRef: ConstrainedLayoutReference?,
    private val label: String?,
    private val extraRef: ConstrainedLayoutReference?,
    private val energyViewModel: EnergyDashboardViewModel?,
    private val comparison: ConsumptionComparison?,
    private val consumption: List<*>?,
    private val previousMonth: MonthlyConsumption?,
) : (Any?) -> Any {

    /**
     * The layout form stores kind as given. invoke treats 0, 1, 2 and 3 alike, and any other value
     * sends it to the state branch.
     */
    constructor(
        startRef: ConstrainedLayoutReference,
        endRef: ConstrainedLayoutReference,
        label: String?,
        extraRef: ConstrainedLayoutReference,
        kind: Int,
    ) : this(
        kind, startRef, endRef, label, extraRef, null, null, null, null,
    )

    /**
     * Fixes kind at 4, so invoke always takes the state branch for blocks built here or through
     * the constructor below.
     */
    constructor(
        viewModel: EnergyDashboardViewModel,
        comparison: ConsumptionComparison,
        consumption: List<*>,
        previousMonth: MonthlyConsumption,
    ) : this(
        4, null, null, null, null, viewModel, comparison, consumption, previousMonth,
    )

    /**
     * The state constructor in the form the dashboard's fetch (fetchEnergyHome) calls it: the similar homes' average
     * ([homes]) as the comparison target, and this home's figure from its own comparison ([home]: its estimate, marked
     * estimated when it is one) as the month's consumption.
     */
    constructor(
        viewModel: EnergyDashboardViewModel,
        homes: app.energy6.EnergyHomeConsumptionComparison,
        consumption: List<*>,
        home: ConsumptionComparison,
    ) : this(
        viewModel,
        ConsumptionComparison(averageHomeEstimate = homes.average, unit = homes.unit),
        consumption,
        MonthlyConsumption(home.myHomeEstimate.toDouble(), home.isMyHomeAnEstimate),
    )

    /**
     * For layout kinds it changes the scope in place and returns Unit, which lets the object stand
     * in for a ConstrainScope.() -> Unit lambda. For the state kind it returns a new state and
     * leaves the argument unchanged.
     */
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0, 1, 2, 3 -> {
                val scope = arg as ConstrainScope
                val root = scope.parent
                // Only the top is pinned to the parent. The bottom depends on label below, so with
                // a label the element sits in a vertical pair with extraRef.
                scope.top.linkTo(root.top)
                scope.start.linkTo(startRef!!.end, margin = Dimens.itemSpacing)
                scope.end.linkTo(endRef!!.start, margin = Dimens.itemSpacing)
                // label is read only for null-ness: non-null ends this element at extraRef's top,
                // and null stretches it to the parent's bottom. With a non-null label, extraRef
                // must be non-null or the !! throws.
                if (label != null) scope.bottom.linkTo(extraRef!!.top) else scope.bottom.linkTo(root.bottom)
                // Spreads the width over the whole gap between the two margins rather than
                // wrapping the content, so long text stays between startRef and endRef.
                scope.width = Dimension.fillToConstraints
                return Unit
            }
            else -> {
                // Only ConsumptionComparisonItem entries are rebuilt, and every other item passes
                // through unchanged, keeping its place in the list.
                val state = arg as EnergyHomeState
                return state.copy(
                    items = state.items.map { item ->
                        if (item is ConsumptionComparisonItem) {
                            val target = comparison!!
                            val monthly = previousMonth!!
                            // The consumption list is checked only for emptiness, and its elements
                            // are never read. When it is empty, loading is cleared and the bars
                            // are removed, while isEstimated keeps its old value.
                            if (consumption!!.isEmpty()) {
                                item.copy(isLoading = false, bars = emptyList())
                            } else {
                                // Converts the target to kilowatt-hours, so 2500 Wh becomes 2.5.
                                // Because this when has no else, adding a value to EnergyUnit
                                // stops compilation here until it is handled.
                                val targetValue = when (target.unit) {
                                    EnergyUnit.KWh -> target.value.toDouble()
                                    EnergyUnit.Wh -> target.value.toDouble() / 1000
                                }
                                // The monthly value gets no unit conversion, unlike the target, so
                                // both must already be on the same scale for the bars and the
                                // change to agree.
                                val current = monthly.value
                                // Percentage change relative to the target: current 3.0 against
                                // target 2.5 gives 20.0. A zero target gives a change of 0, so
                                // no caption is shown.
                                val change = if (targetValue == 0.0) 0.0 else (current - targetValue) / targetValue * 100
                                // The bar takes a Float, so the Double is narrowed only here,
                                // after change has been worked out at full precision.
                                val currentValue = current.toFloat()

                                // The current bar's title comes from a string resource id with no
                                // format arguments. Since type is fixed to TextValue, the when
                                // below yields a FormattedStringResource.
                                val currentTitleRes: Any = 2132021122
                                val currentTitleArgs = arrayOf<Any>()
                                val currentTitle: TextValue
                                if (currentTitleRes is StudioValue) {
                                    currentTitle = currentTitleRes as TextValue
                                    Log.w("STUDIO", "This value is already a StudioValue $currentTitleRes")
                                } else {
                                    val type: KClass<*> = TextValue::class
                                    if (type == StudioValue::class) {
                                        throw IllegalStateException("Unable to create for unknown child type, please specify your StudioValue Type")
                                    }
                                    currentTitle = when (type) {
                                        ColorValue::class -> ColorResource(2132021122)
                                        IconValue::class -> IconResource(2132021122)
                                        TextValue::class -> FormattedStringResource(*currentTitleArgs, resId = 2132021122)
                                        PluralValue::class -> PluralResource(2132021122, 2132021122)
                                        else -> throw IllegalStateException("Nope")
                                    } as TextValue
                                }

                                // roundToInt rounds to the nearest whole number and sends ties
                                // toward positive infinity. So 20.4 gives 20, -12.6 gives -13, and
                                // -0.5 gives 0, which shows no caption.
                                val roundedChange = change.roundToInt()
                                val changeCaption: TextValue
                                // A negative rounded change uses one caption resource and a
                                // positive one uses another. The sign is carried only by which
                                // resource is chosen.
                                if (roundedChange < 0) {
                                    val captionRes: Any = 2132021021
                                    // The caption gets the size of the change: -13 is passed as
                                    // 13.
                                    val captionArgs = arrayOf<Any>(abs(roundedChange))
                                    if (captionRes is StudioValue) {
                                        changeCaption = captionRes as TextValue
                                        Log.w("STUDIO", "This value is already a StudioValue $captionRes")
                                    } else {
                                        val type: KClass<*> = TextValue::class
                                        if (type == StudioValue::class) {
                                            throw IllegalStateException("Unable to create for unknown child type, please specify your StudioValue Type")
                                        }
                                        changeCaption = when (type) {
                                            ColorValue::class -> ColorResource(2132021021)
                                            IconValue::class -> IconResource(2132021021)
                                            TextValue::class -> FormattedStringResource(*captionArgs, resId = 2132021021)
                                            // With a plural type, the first argument would become
                                            // the quantity. Otherwise the resource id would be
                                            // passed twice.
                                            PluralValue::class -> if (captionArgs.isEmpty()) {
                                                PluralResource(2132021021, 2132021021)
                                            } else {
                                                PluralResource(2132021021, captionArgs.first() as Int)
                                            }
                                            else -> throw IllegalStateException("Nope")
                                        } as TextValue
                                    }
                                } else if (roundedChange > 0) {
                                    // Mirrors the negative case with its own resource. A change of
                                    // 20.0 gives a caption argument of 20.
                                    val captionRes: Any = 2132021028
                                    val captionArgs = arrayOf<Any>(abs(roundedChange))
                                    if (captionRes is StudioValue) {
                                        changeCaption = captionRes as TextValue
                                        Log.w("STUDIO", "This value is already a StudioValue $captionRes")
                                    } else {
                                        val type: KClass<*> = TextValue::class
                                        if (type == StudioValue::class) {
                                            throw IllegalStateException("Unable to create for unknown child type, please specify your StudioValue Type")
                                        }
                                        changeCaption = when (type) {
                                            ColorValue::class -> ColorResource(2132021028)
                                            IconValue::class -> IconResource(2132021028)
                                            TextValue::class -> FormattedStringResource(*captionArgs, resId = 2132021028)
                                            PluralValue::class -> if (captionArgs.isEmpty()) {
                                                PluralResource(2132021028, 2132021028)
                                            } else {
                                                PluralResource(2132021028, captionArgs.first() as Int)
                                            }
                                            else -> throw IllegalStateException("Nope")
                                        } as TextValue
                                    }
                                } else {
                                    // A rounded change of zero gives no caption. This also covers
                                    // a zero target, where change is set to 0.
                                    changeCaption = Empty
                                }
                                // Only the current bar carries the change caption. The target bar
                                // built below always gets Empty.
                                val currentBar = ComparisonBar(currentTitle, currentValue, changeCaption)

                                // The target bar's title follows the same path as the current
                                // title, with its own resource id and no arguments.
                                val targetTitleRes: Any = 2132020616
                                val targetTitleArgs = arrayOf<Any>()
                                val targetTitle: TextValue
                                if (targetTitleRes is StudioValue) {
                                    targetTitle = targetTitleRes as TextValue
                                    Log.w("STUDIO", "This value is already a StudioValue $targetTitleRes")
                                } else {
                                    val type: KClass<*> = TextValue::class
                                    if (type == StudioValue::class) {
                                        throw IllegalStateException("Unable to create for unknown child type, please specify your StudioValue Type")
                                    }
                                    targetTitle = when (type) {
                                        ColorValue::class -> ColorResource(2132020616)
                                        IconValue::class -> IconResource(2132020616)
                                        TextValue::class -> FormattedStringResource(*targetTitleArgs, resId = 2132020616)
                                        PluralValue::class -> PluralResource(2132020616, 2132020616)
                                        else -> throw IllegalStateException("Nope")
                                    } as TextValue
                                }
                                // Order matters to whatever draws the list: the current bar comes
                                // first, then the target in kilowatt-hours as a Float.
                                val bars = listOf(currentBar, ComparisonBar(targetTitle, targetValue.toFloat(), Empty))
                                // isEstimated is updated only on this non-empty path, taken from
                                // the monthly figure's flag.
                                item.copy(isLoading = false, isEstimated = monthly.isEstimated, bars = bars)
                            }
                        } else {
                            item
                        }
                    },
                )
            }
        }
    }
}
