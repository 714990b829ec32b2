/*
 * Callbacks for a form's name text, for selecting or deselecting ProductSummary items, and for
 * selecting or changing SceneItem options.
 */
package app.form;

import app.device.model.ProductSummary;
import app.scenes.SceneItem;

public interface FormActionListener {

    void onTextChanged(String nameText);

    void onItemSelected(ProductSummary selectedItem);

    void onOptionSelected(SceneItem selectedOption);

    void onItemDeselected(ProductSummary item);

    void onOptionChanged(SceneItem option);
}
