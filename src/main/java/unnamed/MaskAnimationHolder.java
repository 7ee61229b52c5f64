/*
 * Builds one path animation and one opacity animation for each mask, from that mask's own fields.
 * The three lists stay index-aligned, so entry i of each list belongs to mask i; an empty mask
 * list leaves both animation lists empty.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimationHolder {
  public final List<cg2<xh2, Path>> maskPaths;
  
  public final List<cg2<Integer, Integer>> maskOpacities;
  
  public final List<Mask> masks;
  
  public MaskAnimationHolder(List<Mask> masks) {
    this.masks = masks;
    this.maskPaths = new ArrayList<cg2<xh2, Path>>(masks.size());
    this.maskOpacities = new ArrayList<cg2<Integer, Integer>>(masks.size());
    for (int i = 0; i < masks.size(); i++) {
      this.maskPaths.add(masks.get(i).b.a());
      this.maskOpacities.add(masks.get(i).c.a());
    } 
  }
}
