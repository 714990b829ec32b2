package app.device.model;

public interface BatteryProductItem extends ProductItem, BatteryDevice {
   @Override
   int getBatteryLevel();
}
