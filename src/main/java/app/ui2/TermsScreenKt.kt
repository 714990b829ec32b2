/*
 * Shows a consent terms screen chosen by the region view model's UI state, along with row, badge
 * and button composables built from shared styling tokens. TermsScreen collects the state flow and
 * picks one screen for each state: loading, error, idle or success. On success it looks up the
 * Analytics document and passes it to topicContent together with a remembered ConsentCallbacks
 * holder. DualLabelRow and LabeledOptionRow route every click through a remembered
 * ThrottledAction. equalsNullable compares two values that may be null.
 */
@file:JvmName("TermsScreenKt")
@file:JvmMultifileClass

package app.ui2

import com.selravik.system2.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.settings.ConsentViewModel
import app.tokens.Dimens
import app.tokens.LocalSkapaTypesets
import app.ui.components.ItemSize
import app.ui.components.ItemStyleAlt
import app.ui2.ButtonType as ButtonStyle
import app.ui.components.ItemStyleDefault
import app.ui.components.ContentSide
import app.util.ThrottledAction
import app.ui.AnimatedCardContent
import app.ui.BottomLabelContent
import com.selravik.system2.data.model.dto.region.DocumentType
import app.consent.ConsentCallbacks
import app.consent.ErrorState
import app.consent.IdleState
import app.consent.LoadingState
import app.consent.RegionInventorySuccess
import app.consent.ConsentViewModel as RegionsViewModel
import app.ui2.IconTextButton as StyledButton
import app.ui2.appColors as skapaColors
import app.ui2.ComposeScreens.ErrorScreen
import app.ui2.ComposeScreens.BackScreen
import app.ui2.inventoryContent as topicContent

@Composable
fun TermsScreen(navigation: NavController, isFromOnline: Boolean, showMoreTerms : Int,isIdle: Boolean, isDeveloper:Boolean){
    // Two view model types share the name ConsentViewModel. The one from app.consent is imported
    // under the alias RegionsViewModel so both can be used here.
    val settingsViewModel = hiltViewModel<ConsentViewModel>()

    val regionViewModel = hiltViewModel <RegionsViewModel>()
    // Each new emission of uiState recomposes the function, so the when below re-selects the
    // screen for every state change.
    val state by regionViewModel.uiState.collectAsState()

    val mContext = LocalContext.current
    // The handler body is empty, so when isFromOnline is false the back gesture does nothing on
    // this screen.
    if(!isFromOnline){
        // Intercept the system back press in this case
        BackHandler {}
    }

    // remember builds the callbacks once and reuses them on later recompositions. They keep the
    // view models, context and navigation that were passed on the first composition.
    val terentinda = remember { ConsentCallbacks(regionViewModel,settingsViewModel,mContext,navigation) }

    when(state){
        // Loading is matched against a single shared instance, while the other states are matched
        // by type.
        LoadingState.INSTANCE-> BackScreen(terentinda::onBack)
        is ErrorState ->  ErrorScreen(terentinda::onBack,terentinda::tryAgain)
         is IdleState-> LaunchedEffect(Unit) { navigation.popBackStack() }

        is RegionInventorySuccess -> {
            val regionInventory = (state as RegionInventorySuccess).regionInventory
            // getDocument can return null. In that case let is skipped and the elvis branch shows
            // ErrorScreen with the same back and retry callbacks.
            val topic = regionInventory.getDocument(DocumentType.Analytics)
            topic?.let{
                // This effect marks the document as shown once each time the success branch with a
                // found document enters composition.
                LaunchedEffect(Unit) { regionViewModel.onDocumentShown() }
                topicContent(isFromOnline,terentinda,regionInventory,topic,showMoreTerms,isIdle, stringResource(R.string.section2_1_MobileAppDeviceIdentifiers),isDeveloper)
            }?:ErrorScreen(onBack = terentinda::onBack, tryAgain = terentinda::tryAgain)

        }
    }
}

@Composable
fun DualLabelRow(
    topLabel: String,
    bottomLabel: String,
    primaryModifier: Modifier = Modifier,
    secondaryModifier: Modifier = Modifier,
    showHor: Boolean = true,
    isPrimaryEnabled: Boolean = true,
    primaryStyle: ButtonStyle = ItemStyleDefault,
    secondaryStyle: ButtonStyle = ItemStyleAlt,
    primarySize: ItemSize = ItemSize.Medium,
    secondarySize: ItemSize = ItemSize.Medium,
    primaryChecked: Boolean = false,
    secondaryChecked: Boolean = false,
    primaryIcon: Int? = null,
    secondaryIcon: Int? = null,
    primaryIconAlign: ContentSide = ContentSide.Leading,
    secondaryIconAlign: ContentSide = ContentSide.Leading,
    primaryInteraction: MutableInteractionSource = remember { MutableInteractionSource() },
    secondaryInteraction: MutableInteractionSource = remember { MutableInteractionSource() },
    countText: String? = null,
    primaryEnabled: Boolean = true,
    secondaryEnabled: Boolean = true,
    topOnClick: () -> Unit,
    bottomOnClick: () -> Unit,
) {
    // Each entry gets its own throttle, so a recent tap on the top entry does not hold back a tap
    // on the bottom one.
    val primaryDebounce = remember { ThrottledAction() }
    val secondaryDebounce = remember { ThrottledAction() }

    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        // Changing primaryEnabled animates the top entry in or out rather than removing it at
        // once.
        androidx.compose.animation.AnimatedVisibility(visible = primaryEnabled) {

            AnimatedCardContent(
                topLabel,
                primaryModifier,
                showHor,
                primaryStyle,
                primarySize,
                primaryChecked,
                primaryIcon,
                primaryIconAlign,
                primaryInteraction,
                primaryDebounce,
                topOnClick,
            ).invoke(this, currentComposer, 0)
        }
        androidx.compose.animation.AnimatedVisibility(visible = secondaryEnabled) {
            BottomLabelContent(
                bottomLabel,
                secondaryModifier,
                isPrimaryEnabled,
                secondaryStyle,
                secondarySize,
                secondaryChecked,
                secondaryIcon,
                secondaryIconAlign,
                secondaryInteraction,
                secondaryDebounce,
                bottomOnClick,
                countText
            ).invoke(this, currentComposer, 0)
        }
    }
}

@Composable
fun TextBlock(
    text: String
) {
    // The outer box reserves end padding so the round badge keeps a gap from whatever sits to its
    // right.
    Box(
        modifier = Modifier.padding(end = Dimens.badgeEndPadding)
    ) {
        // The box is clipped and filled with the same circle shape, giving a round badge of fixed
        // size with the text centred.
        Box(
            modifier = Modifier
                .size(Dimens.badgeSize, Dimens.badgeSize)
                .clip(CircleShape)
                .background(skapaColors().badgeBackground, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            val typography = LocalSkapaTypesets.current
            val style = typography.body
            Text(text = text, color = skapaColors().onBadge, style = style.value)
        }
    }
}

@Composable
fun LabeledOptionRow(
    label: String,
    modifier: Modifier = Modifier,
    showTitle: Boolean = true,
    style: ButtonStyle = ItemStyleAlt,
    buttonSize: ItemSize = ItemSize.Medium,
    isChildItem: Boolean = false,
    resId: Int? = null,
    align: ContentSide = ContentSide.Leading,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    badgeCount: String? = null,
    onClick: () -> Unit
) {
    // Remembering the throttle keeps its state across recompositions. Every click is passed to
    // execute instead of calling onClick directly.
    val debounce = remember { ThrottledAction() }

    // Box draws its children in order, so the badge is drawn on top of the button and is aligned
    // to its end edge.
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.CenterEnd
    ) {
        StyledButton(
            label,
            modifier.fillMaxWidth().padding(horizontal = Dimens.buttonHorizontalPadding, vertical = Dimens.buttonVerticalPadding),
            showTitle,
            style,
            buttonSize,
            isChildItem,
            resId,
            align,
            interactionSource,
            { debounce.execute(onClick) }
        )
        // The badge is only added when badgeCount is non-null.
        badgeCount?.let {
            TextBlock(text = badgeCount)
        }
    }
}

/**
 * Returns true when both values are the same object. For example, null and null give true. When a
 * is null and b is not, the safe call yields null and the elvis gives false. Otherwise a.equals(b)
 * decides.
 */
fun equalsNullable(a: Any?, b: Any?): Boolean {
    if (a === b) return true
    return a?.equals(b) ?: false
}
