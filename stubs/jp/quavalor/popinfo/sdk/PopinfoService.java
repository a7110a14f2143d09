// Stand-in for the popinfo push SDK's PopinfoService: PopinfoWorker's actions as a started
// service, which PopinfoHelper uses below API 26.
package jp.quavalor.popinfo.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PopinfoService extends Service {

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        new Thread(() -> {
            PopinfoWorker.runAction(getApplicationContext(), intent != null ? intent.getAction() : null);
            stopSelf(startId);
        }, "popinfo-service").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
