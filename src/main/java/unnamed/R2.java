package unnamed;

/**
 * The resource ids that CommentDialog reads as R2, each equal to the R field of the same name.
 */
public final class R2 {
    public static final class id {
        public static final int btn_comment_encouragement = R.id.btn_comment_encouragement;
        public static final int ll_comment_bg = R.id.ll_comment_bg;
        public static final int tv_comment_not_satisfied = R.id.tv_comment_not_satisfied;
        public static final int tv_comment_refused = R.id.tv_comment_refused;
    }

    public static final class layout {
        public static final int payresult_view_comment_dialog = R.layout.payresult_view_comment_dialog;
    }

    public static final class style {
        public static final int BaseDialog = R.style.BaseDialog;
    }
}
