package app.device.model;

public interface ProductGroup extends ProductItem {
    /** The products the group stands for where a screen names it (a scene trigger's bar): the group itself. */
    default java.util.List<ProductItem> getProductItems() {
        return java.util.Collections.singletonList(this);
    }
}
