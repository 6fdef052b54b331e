/*
 * Models push notification preferences in two shapes that share the same five JSON keys. The outer
 * fields have only setters, so they hold the values Gson writes out. The nested PushFlags under
 * push_message_data has only getters, and values are read back through it. Reading preferences
 * therefore goes through getPushMessageData, which returns null when that key is absent from the
 * JSON.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class PushSettings {
    /**
     * A primitive flag is false until its setter runs, and an unset flag is still serialized as
     * false rather than left out.
     */
    @SerializedName("is_notification")
    private boolean notificationEnabled;

    @SerializedName("is_event")
    private boolean eventEnabled;

    @SerializedName("is_my_activity")
    private boolean myActivityEnabled;

    @SerializedName("is_subscribe")
    private boolean subscribeEnabled;

    @SerializedName("is_category")
    private boolean categoryEnabled;

    @SerializedName("push_message_data")
    private PushFlags pushMessageData;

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
     * Mirrors the outer flags key for key. It is static, so Gson can build it without an enclosing
     * PushSettings instance.
     */
    public static class PushFlags {
        @SerializedName("is_notification")
        private boolean notificationEnabled;

        @SerializedName("is_event")
        private boolean eventEnabled;

        @SerializedName("is_my_activity")
        private boolean myActivityEnabled;

        @SerializedName("is_subscribe")
        private boolean subscribeEnabled;

        @SerializedName("is_category")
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
