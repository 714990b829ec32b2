@file:JvmName("RegionComposables")
package app.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import app.doorstep.OnTheDoorstepHomeCard
import androidx.navigation.NavController
import app.tokens.Dimens
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.legacy_app.R
import app.consent.ConsentViewModel
import app.consent.ErrorState
import app.consent.IdleState
import app.consent.LoadingState
import app.consent.RegionCallbacks
import app.consent.RegionInventorySuccess
import com.google.common.collect.Multiset
import app.ui2.ComposeScreens.ErrorScreen
import app.ui2.ComposeScreens.BackScreen

@Composable
fun RegionCardItem(
    card: OnTheDoorstepHomeCard,
    modifier: Modifier = Modifier,
    onIconClicked: () -> Unit,
    onCardClicked: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .width(LocalConfiguration.current.screenWidthDp.dp - Dimens.homeCardWidthInset)
            .wrapContentHeight()
            .clip(RoundedCornerShape(dimensionResource(2131166129)))
            .background(AppTheme.colors.cardBackground)
            .clickable(onClick = onCardClicked)
    ) {
        val (title, icon) = createRefs()
        Text(
            text = stringResource(card.titleRes),
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )
        IconButton(
            onClick = onIconClicked,
            modifier = Modifier.constrainAs(icon) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RegionCardList(
    modifier: Modifier,
    cards: List<OnTheDoorstepHomeCard>,
    dismissTorviLioNotification: (OnTheDoorstepHomeCard) -> Unit,
    navigateTo: (OnTheDoorstepHomeCard) -> Unit
) {
    // An empty list emits nothing, so no spacing or padding is laid out.
    if (cards.isEmpty()) {
        return
    }
    // The same state drives scrolling and snapping, so a fling settles on an item boundary.
    val listState = rememberLazyListState()
    LazyRow(
        modifier = modifier,
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(Dimens.cardSpacing),
        contentPadding = PaddingValues(horizontal = Dimens.horizontalPadding),
        flingBehavior = rememberSnapFlingBehavior(listState)
    ) {
        items(cards) { card ->
            RegionCardItem(
                card = card,
                onIconClicked = { dismissTorviLioNotification(card) },
                onCardClicked = { navigateTo(card) }
            )
        }
    }
}

@Composable
fun RegionsTermsScreen(navigation: NavController) {
    val consentViewModel: ConsentViewModel = hiltViewModel()
    val uiState by consentViewModel.selectedRegion.collectAsState()
    val activity = LocalContext.current
    // With no keys, the callbacks keep the first view model, context and navigation seen by this
    // composition.
    val regionCallbacks = remember { RegionCallbacks(consentViewModel, activity, navigation) }
    when (uiState) {
        LoadingState.INSTANCE -> BackScreen(regionCallbacks::onBack)
        is ErrorState -> ErrorScreen(regionCallbacks::onBack, regionCallbacks::tryAgain)
        is RegionInventorySuccess -> {
            // uiState is a delegated property, so the when branch gives no smart cast and the cast
            // is written out.
            val success = uiState as RegionInventorySuccess
            val document = success.regionInventory.getDocument(DocumentType.PrivacyPolicy)
            if (document != null) {
                // Keyed on Unit, this runs once each time the Success branch with a document
                // enters composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    consentViewModel.onPrivacyPolicyShown()
                }
                showInventoryTopic(regionCallbacks, document, stringResource(R.string.settings_terms_of_use_body))
            } else {
                ErrorScreen(regionCallbacks::onBack, regionCallbacks::tryAgain)
            }
        }
        is IdleState -> LaunchedEffect(Unit) {
            navigation.popBackStack()
        }
    }
}

/** Adds a grid item that spans every column of the row. */
fun LazyGridScope.fullSpanItem(content: @Composable LazyGridItemScope.() -> Unit) {
    item(span = { GridItemSpan(maxLineSpan) }, content = content)
}

/** Adds a full-line header item, optionally padded at the top. */
fun LazyStaggeredGridScope.header(key: String, topPadding: Dp? = null, content: @Composable () -> Unit) {
    item(key = key, contentType = null, span = StaggeredGridItemSpan.FullLine) {
        Box(modifier = if (topPadding != null) Modifier.padding(top = topPadding) else Modifier) {
            content()
        }
    }
}

/**
 * Returns true if at least one element was removed from set. When elements is a Multiset, the
 * collection returned by its elementSet() is used in its place.
 */
fun removeAllImpl(set: MutableSet<Any?>, elements: Collection<*>): Boolean {
    var collection: Collection<*> = elements
    if (collection is Multiset<*>) {
        collection = collection.elementSet()
    }
    var changed = false
    // Iterate the smaller side when the other collection is a set with fast lookups
    if (collection is Set<*> && collection.size > set.size) {
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            if (collection.contains(iterator.next())) {
                // Removing through the iterator keeps the ongoing traversal of set valid.
                iterator.remove()
                changed = true
            }
        }
        return changed
    }
    for (element in collection) {
        // The non-short-circuit or still calls remove for every element after changed is true.
        // Duplicates are harmless because a repeat remove finds nothing.
        changed = changed or set.remove(element)
    }
    return changed
}
