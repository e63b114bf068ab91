// Stand-in for OneSignal (a push service, not served): an opened notification and how it was opened.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationOpenResult {
    public OSNotificationAction action = new OSNotificationAction();
    public Notification notification = new Notification();

    OSNotificationOpenResult(JSONObject additionalData, String actionId) {
        action.type = actionId == null ? OSNotificationAction.ActionType.Opened : OSNotificationAction.ActionType.ActionTaken;
        action.actionID = actionId;
        notification.payload.additionalData = additionalData;
    }

    public static class Notification {
        public Payload payload = new Payload();
    }

    public static class Payload {
        public JSONObject additionalData;
    }
}
