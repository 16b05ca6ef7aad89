/*
 * Stand-in for the OneSignal push SDK, which no registry serves. It holds only the builder chain that
 * MainActivity calls and keeps the opened-handler, so that a run can deliver one tapped notification
 * with notificationOpened(...). No push service is contacted.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption { Notification }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    private static NotificationOpenedHandler openedHandler;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** Delivers a tapped notification to the handler that the app registered, if any. */
    public static void notificationOpened(OSNotificationOpenResult result) {
        if (openedHandler != null)
            openedHandler.notificationOpened(result);
    }

    public static class Builder {
        private NotificationOpenedHandler handler;

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public void init() {
            openedHandler = handler;
        }
    }
}
