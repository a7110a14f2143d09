// Stand-in for the popinfo push SDK's PopinfoApplication, the app's Application base. It gives
// this app its own WorkManager (PopinfoHelper.startPopinfoWork schedules PopinfoWorker through
// it): no startup provider initialises one here, and the queue is kept in memory, since each
// run on this JVM host starts a new application.
package jp.quavalor.popinfo.sdk;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

public class PopinfoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Configuration configuration = new Configuration.Builder()
                .setDefaultProcessName(getPackageName()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }
}
