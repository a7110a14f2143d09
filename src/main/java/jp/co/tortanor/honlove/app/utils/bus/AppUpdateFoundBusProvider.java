/*
 * Holds one static RxBus, created at class load, returned by every getInstance call.
 */
package jp.co.tortanor.honlove.app.utils.bus;

public class AppUpdateFoundBusProvider {
    private static final RxBus BUS = new RxBus();

    public static RxBus getInstance() {
        return BUS;
    }

    private AppUpdateFoundBusProvider() {
    }
}
