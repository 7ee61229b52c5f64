/*
 * Holds one list of place entities under an all-lowercase field name.
 */
package asia.bluepay.client.business.module.skootar.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SkootarHistoryLocationEntity {
    public List<SkootarPlaceEntity> locationlist;
}
