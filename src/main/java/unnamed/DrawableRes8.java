/*
 * Holds int identifiers for drawable resources as compile-time constants: a run of flag_ entries,
 * a run of notification backgrounds and one search_icon entry. Each field is static final and set
 * from a literal, so Java inlines the value into every class that reads it. A changed number here
 * therefore reaches callers only after they are recompiled as well.
 */
package unnamed;

/**
 * The class is final and has only static fields, so it holds no state and nothing needs an
 * instance of it.
 */
public final class DrawableRes8 {

  /**
   * The flag_ entries are in alphabetical order of their suffix and rise by exactly one per entry,
   * from 2131231311 here to 2131231560 at flag_zw. That gives 250 consecutive values with no gaps
   * and no repeats.
   */
  public static final int flag_ac = 2131231311;

  public static final int flag_ad = 2131231312;

  public static final int flag_ae = 2131231313;

  public static final int flag_af = 2131231314;

  public static final int flag_ag = 2131231315;

  public static final int flag_ai = 2131231316;

  public static final int flag_al = 2131231317;

  public static final int flag_am = 2131231318;

  public static final int flag_an = 2131231319;

  public static final int flag_ao = 2131231320;

  public static final int flag_aq = 2131231321;

  public static final int flag_ar = 2131231322;

  public static final int flag_as = 2131231323;

  public static final int flag_at = 2131231324;

  public static final int flag_au = 2131231325;

  public static final int flag_aw = 2131231326;

  public static final int flag_ax = 2131231327;

  public static final int flag_az = 2131231328;

  public static final int flag_ba = 2131231329;

  public static final int flag_bb = 2131231330;

  public static final int flag_bd = 2131231331;

  public static final int flag_be = 2131231332;

  public static final int flag_bf = 2131231333;

  public static final int flag_bg = 2131231334;

  public static final int flag_bh = 2131231335;

  public static final int flag_bi = 2131231336;

  public static final int flag_bj = 2131231337;

  public static final int flag_bl = 2131231338;

  public static final int flag_bm = 2131231339;

  public static final int flag_bn = 2131231340;

  public static final int flag_bo = 2131231341;

  public static final int flag_br = 2131231342;

  public static final int flag_bs = 2131231343;

  public static final int flag_bt = 2131231344;

  public static final int flag_bv = 2131231345;

  public static final int flag_bw = 2131231346;

  public static final int flag_by = 2131231347;

  public static final int flag_bz = 2131231348;

  public static final int flag_ca = 2131231349;

  public static final int flag_cc = 2131231350;

  public static final int flag_cd = 2131231351;

  public static final int flag_cf = 2131231352;

  public static final int flag_cg = 2131231353;

  public static final int flag_ch = 2131231354;

  public static final int flag_ci = 2131231355;

  public static final int flag_ck = 2131231356;

  public static final int flag_cl = 2131231357;

  public static final int flag_cm = 2131231358;

  public static final int flag_cn = 2131231359;

  public static final int flag_co = 2131231360;

  public static final int flag_cr = 2131231361;

  public static final int flag_cu = 2131231362;

  public static final int flag_cv = 2131231363;

  public static final int flag_cx = 2131231364;

  public static final int flag_cy = 2131231365;

  public static final int flag_cz = 2131231366;

  public static final int flag_de = 2131231367;

  public static final int flag_dj = 2131231368;

  public static final int flag_dk = 2131231369;

  public static final int flag_dm = 2131231370;

  public static final int flag_do = 2131231371;

  public static final int flag_dz = 2131231372;

  public static final int flag_ec = 2131231373;

  public static final int flag_ee = 2131231374;

  public static final int flag_eg = 2131231375;

  public static final int flag_eh = 2131231376;

  public static final int flag_er = 2131231377;

  public static final int flag_es = 2131231378;

  public static final int flag_et = 2131231379;

  public static final int flag_fi = 2131231380;

  public static final int flag_fj = 2131231381;

  public static final int flag_fk = 2131231382;

  public static final int flag_fm = 2131231383;

  public static final int flag_fo = 2131231384;

  public static final int flag_fr = 2131231385;

  /**
   * flag_fx sits between flag_fr and flag_ga and keeps both the alphabetical order and the step of
   * one; a new entry placed mid-run cannot keep that step unless every later entry is renumbered.
   */
  public static final int flag_fx = 2131231386;

  public static final int flag_ga = 2131231387;

  public static final int flag_gb = 2131231388;

  public static final int flag_gd = 2131231389;

  public static final int flag_ge = 2131231390;

  public static final int flag_gf = 2131231391;

  public static final int flag_gg = 2131231392;

  public static final int flag_gh = 2131231393;

  public static final int flag_gi = 2131231394;

  public static final int flag_gl = 2131231395;

  public static final int flag_gm = 2131231396;

  public static final int flag_gn = 2131231397;

  public static final int flag_gp = 2131231398;

  public static final int flag_gq = 2131231399;

  public static final int flag_gr = 2131231400;

  public static final int flag_gs = 2131231401;

  public static final int flag_gt = 2131231402;

  public static final int flag_gu = 2131231403;

  public static final int flag_gw = 2131231404;

  public static final int flag_gy = 2131231405;

  public static final int flag_hk = 2131231406;

  public static final int flag_hm = 2131231407;

  public static final int flag_hn = 2131231408;

  public static final int flag_hr = 2131231409;

  public static final int flag_ht = 2131231410;

  public static final int flag_hu = 2131231411;

  public static final int flag_id = 2131231412;

  public static final int flag_ie = 2131231413;

  public static final int flag_il = 2131231414;

  public static final int flag_im = 2131231415;

  public static final int flag_in = 2131231416;

  public static final int flag_io = 2131231417;

  public static final int flag_iq = 2131231418;

  public static final int flag_ir = 2131231419;

  public static final int flag_is = 2131231420;

  public static final int flag_it = 2131231421;

  public static final int flag_je = 2131231422;

  public static final int flag_jm = 2131231423;

  public static final int flag_jo = 2131231424;

  public static final int flag_jp = 2131231425;

  public static final int flag_ke = 2131231426;

  public static final int flag_kg = 2131231427;

  public static final int flag_kh = 2131231428;

  public static final int flag_ki = 2131231429;

  public static final int flag_km = 2131231430;

  public static final int flag_kn = 2131231431;

  public static final int flag_kp = 2131231432;

  public static final int flag_kr = 2131231433;

  public static final int flag_kw = 2131231434;

  public static final int flag_ky = 2131231435;

  public static final int flag_kz = 2131231436;

  public static final int flag_la = 2131231437;

  public static final int flag_lb = 2131231438;

  public static final int flag_lc = 2131231439;

  public static final int flag_li = 2131231440;

  public static final int flag_lk = 2131231441;

  public static final int flag_lr = 2131231442;

  public static final int flag_ls = 2131231443;

  public static final int flag_lt = 2131231444;

  public static final int flag_lu = 2131231445;

  public static final int flag_lv = 2131231446;

  public static final int flag_ly = 2131231447;

  public static final int flag_ma = 2131231448;

  public static final int flag_mc = 2131231449;

  public static final int flag_md = 2131231450;

  public static final int flag_me = 2131231451;

  public static final int flag_mf = 2131231452;

  public static final int flag_mg = 2131231453;

  public static final int flag_mh = 2131231454;

  public static final int flag_mk = 2131231455;

  public static final int flag_ml = 2131231456;

  public static final int flag_mm = 2131231457;

  public static final int flag_mn = 2131231458;

  public static final int flag_mo = 2131231459;

  public static final int flag_mp = 2131231460;

  public static final int flag_mq = 2131231461;

  public static final int flag_mr = 2131231462;

  public static final int flag_ms = 2131231463;

  public static final int flag_mt = 2131231464;

  public static final int flag_mu = 2131231465;

  public static final int flag_mv = 2131231466;

  public static final int flag_mw = 2131231467;

  public static final int flag_mx = 2131231468;

  public static final int flag_my = 2131231469;

  public static final int flag_mz = 2131231470;

  public static final int flag_na = 2131231471;

  public static final int flag_nc = 2131231472;

  public static final int flag_ne = 2131231473;

  public static final int flag_nf = 2131231474;

  public static final int flag_ng = 2131231475;

  public static final int flag_ni = 2131231476;

  public static final int flag_nl = 2131231477;

  public static final int flag_no = 2131231478;

  public static final int flag_np = 2131231479;

  public static final int flag_nr = 2131231480;

  public static final int flag_nu = 2131231481;

  public static final int flag_nz = 2131231482;

  public static final int flag_om = 2131231483;

  public static final int flag_pa = 2131231484;

  public static final int flag_pe = 2131231485;

  public static final int flag_pf = 2131231486;

  public static final int flag_pg = 2131231487;

  public static final int flag_ph = 2131231488;

  public static final int flag_pk = 2131231489;

  public static final int flag_pl = 2131231490;

  public static final int flag_pm = 2131231491;

  public static final int flag_pn = 2131231492;

  public static final int flag_pr = 2131231493;

  public static final int flag_ps = 2131231494;

  public static final int flag_pt = 2131231495;

  public static final int flag_pw = 2131231496;

  public static final int flag_py = 2131231497;

  public static final int flag_qa = 2131231498;

  public static final int flag_re = 2131231499;

  public static final int flag_ro = 2131231500;

  public static final int flag_rs = 2131231501;

  public static final int flag_ru = 2131231502;

  public static final int flag_rw = 2131231503;

  public static final int flag_sa = 2131231504;

  public static final int flag_sb = 2131231505;

  public static final int flag_sc = 2131231506;

  public static final int flag_sd = 2131231507;

  public static final int flag_se = 2131231508;

  public static final int flag_sg = 2131231509;

  public static final int flag_sh = 2131231510;

  public static final int flag_si = 2131231511;

  public static final int flag_sj = 2131231512;

  public static final int flag_sk = 2131231513;

  public static final int flag_sl = 2131231514;

  public static final int flag_sm = 2131231515;

  public static final int flag_sn = 2131231516;

  public static final int flag_so = 2131231517;

  public static final int flag_sr = 2131231518;

  public static final int flag_st = 2131231519;

  public static final int flag_sv = 2131231520;

  public static final int flag_sy = 2131231521;

  public static final int flag_sz = 2131231522;

  public static final int flag_tc = 2131231523;

  public static final int flag_td = 2131231524;

  public static final int flag_tf = 2131231525;

  public static final int flag_tg = 2131231526;

  public static final int flag_th = 2131231527;

  public static final int flag_tj = 2131231528;

  public static final int flag_tk = 2131231529;

  public static final int flag_tl = 2131231530;

  public static final int flag_tm = 2131231531;

  public static final int flag_tn = 2131231532;

  public static final int flag_to = 2131231533;

  public static final int flag_tr = 2131231534;

  public static final int flag_tt = 2131231535;

  public static final int flag_tv = 2131231536;

  public static final int flag_tw = 2131231537;

  public static final int flag_tz = 2131231538;

  public static final int flag_ua = 2131231539;

  public static final int flag_ug = 2131231540;

  public static final int flag_um = 2131231541;

  public static final int flag_us = 2131231542;

  public static final int flag_uy = 2131231543;

  public static final int flag_uz = 2131231544;

  public static final int flag_va = 2131231545;

  public static final int flag_vc = 2131231546;

  public static final int flag_ve = 2131231547;

  public static final int flag_vg = 2131231548;

  public static final int flag_vi = 2131231549;

  public static final int flag_vn = 2131231550;

  public static final int flag_vu = 2131231551;

  public static final int flag_wf = 2131231552;

  public static final int flag_ws = 2131231553;

  public static final int flag_xk = 2131231554;

  public static final int flag_ye = 2131231555;

  public static final int flag_yt = 2131231556;

  public static final int flag_yu = 2131231557;

  public static final int flag_za = 2131231558;

  public static final int flag_zm = 2131231559;

  /**
   * Last flag entry; the next constant jumps from 2131231560 to 2131232014, so flag and
   * notification values are not adjacent.
   */
  public static final int flag_zw = 2131231560;

  /**
   * The twelve notification entries form a second contiguous run, 2131232014 through 2131232025,
   * again ordered alphabetically by name, which is why notify_panel_notification_icon_bg comes
   * after notification_tile_bg.
   */
  public static final int notification_action_background = 2131232014;

  public static final int notification_bg = 2131232015;

  public static final int notification_bg_low = 2131232016;

  public static final int notification_bg_low_normal = 2131232017;

  public static final int notification_bg_low_pressed = 2131232018;

  public static final int notification_bg_normal = 2131232019;

  public static final int notification_bg_normal_pressed = 2131232020;

  public static final int notification_icon_background = 2131232021;

  public static final int notification_template_icon_bg = 2131232022;

  public static final int notification_template_icon_low_bg = 2131232023;

  public static final int notification_tile_bg = 2131232024;

  public static final int notify_panel_notification_icon_bg = 2131232025;

  /**
   * search_icon stands alone at 2131232287, which is 262 above the end of the notification run.
   */
  public static final int search_icon = 2131232287;
}
