/*
 * Holds its own static RxBus, separate from AppUpdateFoundBusProvider's, returned by every
 * getInstance call.
 */
package jp.co.tortanor.honlove.app.utils.bus;

public class PushNotificationBusProvider {
    private static final RxBus BUS = new RxBus();

    public static RxBus getInstance() {
        return BUS;
    }

    private PushNotificationBusProvider() {
    }
}
