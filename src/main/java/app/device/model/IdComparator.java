/*
 * Orders lights by a string key made from each light's availability and id, compared with
 * ComparatorUtils.compareStrings.
 */
package app.device.model;

import app.core.HashHelper;
import app.util.ComparatorUtils;
import java.util.Comparator;

public final class IdComparator implements Comparator<Light> {
   @Override
   public int compare(Light first, Light second) {
      // The same prefix-and-id key is built for each side, the first with HashHelper.concat, the
      // second by string concatenation.
      String firstKey = HashHelper.concat(first.isAvailable() ? "" : "", first.getId());
      return ComparatorUtils.compareStrings(firstKey, (second.isAvailable() ? "" : "") + second.getId());
   }
}
