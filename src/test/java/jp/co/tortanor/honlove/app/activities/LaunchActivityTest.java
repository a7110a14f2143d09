package jp.co.tortanor.honlove.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.managers.AccountManager;
import jp.co.tortanor.honlove.app.managers.InitialScreenStatusManager;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void freshInstallLogsInAndOpensTheTutorial() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        InitialTutorialActivity tutorial = AppTestSupport.next(launch, InitialTutorialActivity.class);
        assertNotNull(tutorial);
        assertNotNull(AccountManager.getInstance().getUser());
        assertEquals(1, InitialScreenStatusManager.getInstance().getCurrentInitialScreenStatus(tutorial));
    }
}
