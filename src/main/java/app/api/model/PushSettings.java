package app.api.model;

import b.l.d.v.b_2;

/**
 * The top-level flags have setters only, and current state is read back through the nested
 * PushFlags. Setting an outer flag never changes pushMessageData.
 */
public class PushSettings {
    @b_2("is_notification")
    private boolean notificationEnabled;

    @b_2("is_event")
    private boolean eventEnabled;

    @b_2("is_my_activity")
    private boolean myActivityEnabled;

    @b_2("is_subscribe")
    private boolean subscribeEnabled;

    @b_2("is_category")
    private boolean categoryEnabled;

    @b_2("push_message_data")
    private PushFlags pushMessageData;

    /**
     * Returns null when pushMessageData was never assigned, so callers must check before reading
     * its flags.
     */
    public PushFlags getPushMessageData() {
        return pushMessageData;
    }

    public void setCategoryEnabled(boolean categoryEnabled) {
        this.categoryEnabled = categoryEnabled;
    }

    public void setEventEnabled(boolean eventEnabled) {
        this.eventEnabled = eventEnabled;
    }

    public void setMyActivityEnabled(boolean myActivityEnabled) {
        this.myActivityEnabled = myActivityEnabled;
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
    }

    public void setSubscribeEnabled(boolean subscribeEnabled) {
        this.subscribeEnabled = subscribeEnabled;
    }

    /**
     * Mirrors the outer flag names and keys but has getters only.
     */
    public static class PushFlags {
        @b_2("is_notification")
        private boolean notificationEnabled;

        @b_2("is_event")
        private boolean eventEnabled;

        @b_2("is_my_activity")
        private boolean myActivityEnabled;

        @b_2("is_subscribe")
        private boolean subscribeEnabled;

        @b_2("is_category")
        private boolean categoryEnabled;

        public boolean isCategoryEnabled() {
            return categoryEnabled;
        }

        public boolean isEventEnabled() {
            return eventEnabled;
        }

        public boolean isMyActivityEnabled() {
            return myActivityEnabled;
        }

        public boolean isNotificationEnabled() {
            return notificationEnabled;
        }

        public boolean isSubscribeEnabled() {
            return subscribeEnabled;
        }
    }
}
