/*
 * Integer id constants under readable names; as static final ints they are inlined where used, so
 * a changed value reaches only code that is recompiled.
 */
package unnamed;

public final class LayoutResIds2 {
   public static final int FixedBehind = 2131361795;
   public static final int FixedFront = 2131361796;
   public static final int MatchLayout = 2131361798;
   public static final int Scale = 2131361801;
   public static final int srl_classics_arrow = 2131363929;
   public static final int srl_classics_center = 2131363930;
   public static final int srl_classics_progress = 2131363931;
   public static final int srl_classics_title = 2131363932;
   public static final int srl_classics_update = 2131363933;
   public static final int Translate = 2131361802;
}
