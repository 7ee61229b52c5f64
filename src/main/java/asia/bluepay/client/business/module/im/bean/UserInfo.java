package asia.bluepay.client.business.module.im.bean;

/**
 * One user as PeopleDetailActivity.startWithUserInfo takes it: the fields of FriendQueryResult.UserBean.
 */
public class UserInfo extends FriendQueryResult.UserBean {
}
