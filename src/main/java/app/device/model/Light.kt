package app.device.model;

import app.common.Controllable;
import app.common.Toggleable;
import app.icon.CustomIcon2;
import app.scenes.DeviceStatus4;
import java.util.List;
import java.util.Set;

public interface Light extends ProductSummary, ProductItem, Controllable, Toggleable {
   Set getFeatures();

   DeviceStatus4 getStatus();

   @Override
   List getItems();

   boolean isOn();

   boolean isReachable();

   boolean isUpdating();

   LightColor getColor();

   LightLevel2 getLightLevel();

   CustomIcon2 getSettings();

   boolean isDimmable();
}
