/*
 * Renders one TabComponents.Tab for each string in items and marks the one whose position equals
 * selectedIndex. When Compose reports the scope can be skipped, it does no rendering at all. Each
 * tab's click action is a kind-0 StepperAction that passes the tab's index to onSelect. That
 * action is remembered per item and rebuilt only when onSelect or the index changes.
 */
package compose2;

import app.ui.layout.TabComponents;
import app.util.collections.ListFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import consent.PlaylistScreenContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ItemListLambda implements Function2 {

    public final List items;

    public final Function1 onSelect;

    public final int selectedIndex;

    public ItemListLambda(final List items,
                   final int selectedIndex,
                   final Function1 onSelect
    ) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int flags = ((Number) o2).intValue();
        ComposerImpl skippingComposer;

        // When the low two bits of the mask equal 2 and the composer is skipping, rendering jumps
        // straight to the group end.
        if ((flags & 0x3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {

            skippingComposer.skipToGroupEnd();
        } else {
            int index = 0;

            for (Object o : items) {
                int currentIndex = index;
                index++;

                // A negative position means the int counter has wrapped past Integer.MAX_VALUE, so
                // throwIndexOverflow is called.
                if (currentIndex < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }

                // Every element must be a String, or the cast throws ClassCastException.
                String item = (String) o;
                // With items [a, b, c] and selectedIndex 1, only b is selected. A selectedIndex of
                // -1 or 3 selects none.
                boolean isSelected = currentIndex == selectedIndex;

                ComposerImpl itemComposer = (ComposerImpl) composer;
                itemComposer.startReplaceGroup(1821752930);

                boolean changed1 = itemComposer.changed(onSelect);
                boolean changed2 = itemComposer.changed(currentIndex);

                Object rememberedAction = itemComposer.rememberedValue();

                // The action is rebuilt if onSelect or this index changed, or if nothing has been
                // stored yet (the Empty sentinel). Otherwise the stored action is reused.
                if ((changed1 | changed2) || rememberedAction == Composer.Companion.getEmpty()) {
                    // Use new Function0 for item click
                    rememberedAction = new StepperAction(currentIndex, 0, onSelect);
                    itemComposer.updateRememberedValue(rememberedAction);
                }

                Function0 onClickAction = (Function0) rememberedAction;

                itemComposer.endReplaceableGroup();

                // Each tab gets its selection flag, its remembered action, and a keyed composable
                // lambda built from the item text and its selection state.
                TabComponents.Tab(isSelected, onClickAction, null, false, ComposableLambdaKt.composableLambda(itemComposer, -515682929, true, new PlaylistScreenContent(item, isSelected)), null, 0L, 0L, null, itemComposer, 24576);
            }
        }
        return Unit.INSTANCE;
    }
}
