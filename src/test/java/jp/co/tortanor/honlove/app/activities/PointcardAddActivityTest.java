/*
 * Checks that wrong card logins on the add screen are refused and that ten failures lock further
 * attempts, reusing PointcardActivityTest's form filling.
 */
package jp.co.tortanor.honlove.app.activities;

import static jp.co.tortanor.honlove.app.AppTestSupport.await;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.R;

@RunWith(RobolectricTestRunner.class)
public class PointcardAddActivityTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    private static String submit(PointcardAddActivity add) {
        // Counting toasts before the click lets a repeated, identical message still be detected as
        // new.
        int shown = ShadowToast.shownToastCount();
        add.findViewById(R.id.add_button_positive).performClick();
        await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void wrongBirthdayIsRefusedAndTenFailuresLockTheLogin() {
        // Day 2 does not match the birthday, day 1, that succeeds in PointcardActivityTest.
        PointcardAddActivity add = PointcardActivityTest.addScreen("1000000001", 1990, 4, 2);
        for (int i = 0; i < 10; i++) {
            assertEquals("カード番号または生年月日が正しくありません", submit(add));
        }
        String locked = add.getString(R.string.toast_login_locked);
        // The eleventh submit shows toast_login_locked instead of the mismatch message.
        assertEquals(locked, submit(add));

        // While locked, even the right birthday is not sent.
        PointcardActivityTest.enterBirthday(add, 1990, 4, 1);
        assertEquals(locked, submit(add));
    }
}
