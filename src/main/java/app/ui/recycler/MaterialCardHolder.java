/*
 * Keeps a RoomSelectionAdapter and a ConstraintLinker binding together for one list item.
 */
package app.ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.core2.ConstraintLinker;

/**
 * RecyclerView ViewHolder that wraps a MaterialCardView.
 */
public final class MaterialCardHolder extends RecyclerView.ViewHolder {

    public final RoomSelectionAdapter viewModel;

    public final ConstraintLinker binding;

    public MaterialCardHolder(RoomSelectionAdapter viewModel, ConstraintLinker uiItem) {
        // The binding's root must be a MaterialCardView; any other view makes this cast throw
        // ClassCastException.
        super((MaterialCardView) uiItem.getRoot());
        this.viewModel = viewModel;
        this.binding = uiItem;
    }
}
