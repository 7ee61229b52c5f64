package asia.bluepay.client.business.module.im.bean;

/**
 * One user as the search and user-detail calls return it: a UserInfo, so it can open the people detail screen as is.
 */
public class UserDetail extends UserInfo {
}
