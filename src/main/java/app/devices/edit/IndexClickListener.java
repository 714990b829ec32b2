/*
 * Click listener bound to a list position, whose kind decides what the position means. Kind 0
 * selects an item in an IconChoiceAdapter, kind 1 restarts the player for an instruction item, and
 * any other kind posts the position to a MultiTypeAdapter's live data.
 */
package app.devices.edit;

import android.view.View;

import com.google.android.exoplayer2.Player;

import app.devices.onboarding.MultiTypeAdapter;
import androidx.lifecycle.MutableLiveData;

public final class IndexClickListener implements View.OnClickListener {
    public final int kind;
    public final int index;
    public final Object owner;

    public IndexClickListener(int index, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                IconChoiceAdapter adapter = (IconChoiceAdapter) owner;
                // The selection is stored before the callback and the refresh so both see the new
                // position; with a null callback the list is still refreshed.
                int position = adapter.selectedPosition = index;
                NameAndIconObserver observer = adapter.callback;
                if (observer != null) {
                    observer.invoke(adapter.items.get(position));
                }
                // Every row is redrawn, including the one that was selected before.
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                Player player = ((ScrollViewHolder) owner).adapter.fragment.getMaxLengthViewModel().getPlayer(index);
                // Only a player that exists and is stopped gets rewound to the start and set to
                // play; a playing or missing player is left alone.
                if (player != null && !player.isPlaying()) {
                    player.seekTo(0L);
                    player.setPlayWhenReady(true);
                }
                return;
            }
            // owner must be a MultiTypeAdapter whose extra field is a MutableLiveData; the
            // position is boxed and posted to it.
            default: {
                ((MutableLiveData) ((MultiTypeAdapter) owner).extra).setValue(index);
                return;
            }
        }
    }
}
