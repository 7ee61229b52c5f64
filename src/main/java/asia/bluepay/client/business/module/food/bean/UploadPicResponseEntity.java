/*
 * Holds a single upPic string, null until set, with no accessors.
 */
package asia.bluepay.client.business.module.food.bean;

import androidx.annotation.Keep;

@Keep
public class UploadPicResponseEntity {

    public String upPic;
}
