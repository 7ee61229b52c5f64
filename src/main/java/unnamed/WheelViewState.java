/*
 * Holds a WheelView together with its StubIntCalculator adapter as public fields for callers to
 * set and read.
 */
package unnamed;

import com.jzxiang.pickerview.wheel.WheelView;

public class WheelViewState {
    public WheelView wheelView;
    public StubIntCalculator adapter;

    public int getCurrentIndex(){
        throw null;
    }

    public int getItemCount(){
        throw null;

    }

    public int getMaxValue(){
        throw null;
    }

    public int getMinValue(){
        throw null;
    }

}
