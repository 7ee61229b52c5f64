/*
 * Backs an ExpandableListView with two parallel lists: groups holds the title of each way to pay,
 * and steps holds that way's step texts at the same index. Callers fill both lists directly. Group
 * and step views are both built by one helper, which reuses the recycled view or inflates a
 * platform layout, then sets its text1.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The virtual-account payment guide: one group per way to pay, one row per step. It starts empty.
 */
public class PaymentDetailAdapter extends BaseExpandableListAdapter {
    public final List<String> groups = new ArrayList<>();
    /**
     * Needs one entry per group, in the same order; getChildrenCount and getChildView fail for a
     * group index with no matching entry.
     */
    public final List<List<String>> steps = new ArrayList<>();

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return steps.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return steps.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions double as ids.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, so step 0 of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return text(convertView, parent, android.R.layout.simple_expandable_list_item_1, groups.get(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return text(convertView, parent, android.R.layout.simple_list_item_1, steps.get(groupPosition).get(childPosition));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false makes step rows not selectable.
        return false;
    }

    private static View text(View convertView, ViewGroup parent, int layout, String text) {
        // A recycled view is reused as it is, so it must come from a layout that has a text1
        // TextView.
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(text);
        return view;
    }
}
