package app.device.model;

import com.selravik.system2.domain.model.device.BatteryInfo;

public interface BatteryDevice extends ProductItem {
   BatteryInfo getBatteryInfo();

   int getBatteryLevel();

   boolean isCharging();
}
