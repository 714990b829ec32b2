package app.device.model;

import app.rooms.model.Room;
import com.selravik.system2.domain.model.autogen.ProductIcon;
import com.selravik.system2.domain.model.autogen.ProductPicture;

public interface ProductSummary {
   ProductIcon getIcon();

   String getId();

   String getName();

   ProductPicture getPicture();

   Room getAvailability();

   boolean isAvailable();
}
