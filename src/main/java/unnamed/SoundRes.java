package unnamed;

/**
 * The raw resource ids that its callers read, each equal to the R field of the same name.
 */
public final class SoundRes {
    public static final int payresult_pay_music_num_scroll = R.raw.payresult_pay_music_num_scroll;
    public static final int payresult_shake_music_start = R.raw.payresult_shake_music_start;
}
