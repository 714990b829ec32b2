/*
 * Lays out the color-temperature sheet as a scrollable grid of swatches, with a slider drawn over
 * its bottom edge. A tap on a swatch goes through ColorPickerLambda, which sends the selected slot
 * with that swatch's temperature to onItemClicked. A drag on the slider only writes the
 * caller-owned animatedTemp. The final value reaches the view model once the drag ends.
 */
package fenneto.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.tokens.Dimens
import app.tokens.SheetDimens
import app.ui.compose5.ColorSwatchItem
import app.ui.slider.TemperatureSlider
import app.ui2.AppTheme
import app.ui2.applyBottomBlur
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import kotlin.math.min

/** Sheet body: the swatches in rows of four, with the temperature slider pinned to the bottom. */
@Composable
internal fun ColumnScope.TemperatureBottomSheet(
    maxHeight: Dp,
    viewModel: ScreenEvents,
    uiState: FenneToState,
    temperatureColors: List<ColorSwatch>,
    selectedColor: ColorSwatch?,
    animatedTemp: MutableFloatState,
) {
    // The Box clamps the sheet between SheetDimens.MinHeight and maxHeight. It also lets the
    // slider, aligned to BottomCenter, overlay the scrolling column rather than sit below it.
    Box(
        modifier = Modifier
            .background(AppTheme.colors.surface)
            .heightIn(min = SheetDimens.MinHeight, max = maxHeight),
    ) {
        Column(
            modifier = Modifier
                .padding(top = Dimens.ExtraSmall, bottom = Dimens.ExtraLarge)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimens.Medium),
        ) {
            // This chunks the swatches into rows of four. With 10 swatches, start takes the values
            // 0, 4 and 8, giving the ranges [0,4), [4,8) and [8,10). The min keeps the last
            // subList inside the list, and an empty list yields no rows.
            for (start in temperatureColors.indices step 4) {
                val rowColors = temperatureColors.subList(start, min(start + 4, temperatureColors.size))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.Medium),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.Medium, Alignment.CenterHorizontally),
                ) {
                    for (swatch in rowColors) {
                        ColorSwatchItem(
                            color = swatch,
                            isSelected = selectedColor === swatch,
                            onSelection = remember(viewModel, uiState) { ColorPickerLambda(viewModel, uiState) },
                        )
                    }
                }
            }
        }
        // onValueChange only updates animatedTemp locally while the user drags.
        // onValueChangeFinished then passes the final float with uiState, so the view model sees
        // one value per drag.
        TemperatureSlider(
            animatedTemp.floatValue,
            Modifier
                .applyBottomBlur(surfaceColor = AppTheme.colors.surface)
                .padding(start = Dimens.Medium, top = Dimens.Small, end = Dimens.Medium, bottom = Dimens.Medium)
                .align(Alignment.BottomCenter)
                .navigationBarsPadding(),
            true,
            AppTheme.colors.surface,
            onValueChangeFinished = { viewModel.onTemperatureChangeFinished(uiState, animatedTemp.floatValue) },
            onValueChange = { animatedTemp.floatValue = it },
        )
    }
}
