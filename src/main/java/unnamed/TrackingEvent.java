package unnamed;

/**
 * 埋点事件
 *  用于传递埋点要记录的事件
 */
public class TrackingEvent {
    public static final int EVENT_EXPOSURE = 1; //曝光
    public static final int EVENT_CLICK = 2; //点击
    public static final int EVENT_PAGE_START = 3; //页面启动
    public static final int EVENT_PAGE_END = 4; //页面结束
    public static final int EVENT_PAGE_PARAM = 5; //页面参数
    public static final int EVENT_LOGIN = 6; //登录
    public static final int EVENT_REGISTER = 7; //注册
    public static final int EVENT_ACTIVE = 8; //app激活

    public final int eventType; //参考上面的常量值
    public final String eventName;
    public final String pageName;
    public final boolean reportable;
    public final boolean enabled;
    public final String label;
    public final String[] paramNames;

    /**
     * This is reachable only through Builder.build(). The paramNames array is shared
     * with the builder, so changing it later also changes the event.
     */
    private TrackingEvent(Builder builder) {
        eventType = builder.eventType;
        eventName = builder.eventName;
        pageName = builder.pageName;
        reportable = builder.reportable;
        enabled = builder.enabled;
        label = builder.label;
        paramNames = builder.params;
    }

    public static class Builder {
        public int eventType;
        public String eventName;
        public String pageName;
        public boolean reportable;
        /**
         * Events are enabled unless the caller turns them off. reportable defaults to false.
         */
        public boolean enabled = true;
        public String label;
        public String[] params;

        /**
         * 各类事件构建时都必须添加的字段
         *
         * @param eventType 事件类型
         */
        public Builder(int eventType) {
            this.eventType = eventType;
        }

        /**
         * 构建事件参数
         *
         * @return TrackingEvent实例
         */
        public TrackingEvent build() {
            // Each call makes a new event from the builder's current fields, so one builder can
            // produce several events.
            return new TrackingEvent(this);
        }


    }

}
