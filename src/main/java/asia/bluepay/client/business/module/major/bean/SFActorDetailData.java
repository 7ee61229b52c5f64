/*
 * Plain holder of public string fields with no logic; @Keep stops code shrinking from removing or
 * renaming the class or its fields.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFActorDetailData {

    public String actor_id;
    public String img;

    public String name;

    public String name_th;

    public String country;

    public String birthday;

    public String career ;

    public String desc;

    public String desc_th;

    public String ext0;

    public String ext1;

    public String ext2;

}
