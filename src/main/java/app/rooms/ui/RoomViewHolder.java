/*
 * RecyclerView holder whose item view is the FrameLayout in the binding's first field. It also
 * keeps the binding and a MultiTypeAdapter.
 */
package app.rooms.ui;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.camera.compat.ViewHelper;
import app.devices.onboarding.MultiTypeAdapter;

public final class RoomViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter listener;
    public final ViewHelper binding;

    public RoomViewHolder(MultiTypeAdapter multiTypeAdapter, ViewHelper viewHelper) {
        // first must hold a FrameLayout, otherwise this cast throws ClassCastException while the
        // holder is being built.
        super((FrameLayout) viewHelper.first);
        this.listener = multiTypeAdapter;
        this.binding = viewHelper;
    }
}
