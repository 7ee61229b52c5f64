package asia.bluepay.client.business.module.bankcard.icbc;

import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

/**
 * Reply of the ICBC binding request (both the code request of step 1 and the code check of step 3).
 */
public class ICBCBindResult extends ResponseBaseEntity {
}
