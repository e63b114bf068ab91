// Stand-in for OneSignal (a push service, not served): init keeps the app's opened-notification handler,
// and notificationOpened(...) is the phone's part, by which an opened notification reaches that handler.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {
    private static NotificationOpenedHandler openedHandler;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** An opened notification with its additional data; actionId is the pressed button's id, or null. */
    public static void notificationOpened(JSONObject additionalData, String actionId) {
        if (openedHandler != null) openedHandler.notificationOpened(new OSNotificationOpenResult(additionalData, actionId));
    }

    public static class Builder {
        private NotificationOpenedHandler handler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        public void init() {
            openedHandler = handler;
        }
    }
}
