// Stand-in for the unpublished ViewPagerIndicator library: tabs that share the width equally.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;

public class FixedIndicatorView extends TabStrip {

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
