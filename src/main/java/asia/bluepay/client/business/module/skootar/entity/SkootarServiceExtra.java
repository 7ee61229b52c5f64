/*
 * One extra service, with its name, a fee, a maximum fee and an option string.
 */
package asia.bluepay.client.business.module.skootar.entity;

import androidx.annotation.Keep;

@Keep
public class SkootarServiceExtra {
    public String servicesName;

    public String maxFee;

    public String option;

    public String fee;
}
