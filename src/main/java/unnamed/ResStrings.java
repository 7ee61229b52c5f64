package unnamed;

/**
 * The string-array ids that its callers read, each equal to the R field of the same name.
 */
public final class ResStrings {
    public static final int kyc_common_career_list = R.array.kyc_common_career_list;
    public static final int kyc_other_career_list = R.array.kyc_other_career_list;
}
