package unnamed;

import asia.bluepay.client.business.module.im.bean.FriendInfo;
import asia.bluepay.client.business.module.im.widget.IMSideBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups friends under the first letter of their names for the side bar index.
 */
public final class FriendIndexUtils {
    private FriendIndexUtils() {
    }

    /**
     * Keys come in the order of keys, only those with friends, then "#" for names that start with
     * none of them. Friends keep their list order within a key. A null list gives an empty map.
     */
    public static Map<String, List<FriendInfo>> groupByLetter(List<FriendInfo> friends, String[] keys) {
        Map<String, List<FriendInfo>> byKey = new LinkedHashMap<>();
        if (friends == null) {
            return byKey;
        }
        List<String> keyList = Arrays.asList(keys);
        Map<String, List<FriendInfo>> found = new LinkedHashMap<>();
        for (FriendInfo friend : friends) {
            String name = friend.getFriendName();
            String key = name == null || name.trim().isEmpty() ? IMSideBar.UNDEFINE_GROUP_KEY
                    : name.trim().substring(0, 1).toUpperCase();
            if (!keyList.contains(key)) {
                key = IMSideBar.UNDEFINE_GROUP_KEY;
            }
            List<FriendInfo> group = found.get(key);
            if (group == null) {
                group = new ArrayList<>();
                found.put(key, group);
            }
            group.add(friend);
        }
        for (String key : keys) {
            if (found.containsKey(key)) {
                byKey.put(key, found.get(key));
            }
        }
        if (found.containsKey(IMSideBar.UNDEFINE_GROUP_KEY)) {
            byKey.put(IMSideBar.UNDEFINE_GROUP_KEY, found.get(IMSideBar.UNDEFINE_GROUP_KEY));
        }
        return byKey;
    }
}
