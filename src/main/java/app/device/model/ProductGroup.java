package app.device.model;

public interface ProductGroup extends ProductItem {
}
