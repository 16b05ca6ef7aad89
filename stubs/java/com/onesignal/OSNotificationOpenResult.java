/*
 * Stand-in for the OneSignal push SDK's result of a tapped notification (see OneSignal.java).
 */
package com.onesignal;

public class OSNotificationOpenResult {
}
