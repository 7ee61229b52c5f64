/*
 * Orders SystemInfoItemEntity objects by id from highest to lowest: compare returns
 * id2.compareTo(id1), so ids 7 and 3 sort as 7 then 3. Other element types fail the cast with
 * ClassCastException.
 */
package unnamed;

import asia.bluepay.wallet.info.bean.SystemInfoItemEntity;
import asia.bluepay.client.business.common.redpointcloud.utils.RedPointTipUtils;

import java.util.Comparator;

public class SystemInfoIdComparator implements Comparator {

    public SystemInfoIdComparator(RedPointTipUtils redPointTipUtils) {
    }

    public int compare(Object o1, Object o2) {
        SystemInfoItemEntity entity1 = (SystemInfoItemEntity) o1;
        SystemInfoItemEntity entity2 = (SystemInfoItemEntity) o2;
        Integer id1 = Integer.valueOf(entity1.id);
        Integer id2 = Integer.valueOf(entity2.id);
        return id2.compareTo(id1);
    }
}
