/*
 * Actions from the region screen: choosing an index, going back, opening the terms.
 */
package app.region;

public interface RegionListener {
    void selectIndex(Integer index);
    void onBack();
    void openTermAndConditions();
}
