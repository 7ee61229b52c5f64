/*
 * Holds an actor's detail fields as plain public strings; @Keep stops code shrinking from removing
 * or renaming the class and its fields, so their names stay as declared.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFActorDetailData {
    public String actor_id;
    public String name_th;
    public String country;
    public String name;
    public String career;
    public String birthday;
    public String desc;
    public String desc_th;
    public String img;
    public String ext0;
    public String ext1;
    public String ext2;
}
