/*
 * Plain @Keep data holder of four public string fields, none validated or defaulted.
 */
package asia.bluepay.client.business.module.user.pwd.entity;

import androidx.annotation.Keep;

@Keep
public class PwdErrorEntity {

    public String status ;
    public String status_msg ;
    public String httpCode ;
    public String pwdLimit;
}
