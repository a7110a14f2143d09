/*
 * Persists which initial screen the app is at, as one of three int constants in shared
 * preferences, through a process-wide instance. Reads map the base class's missing-value marker to
 * INITIAL_SCREEN_STATUS_NONE. Writes turn any other number into NONE, so only 0, 1 or 2 is ever
 * stored here.
 */
package jp.co.tortanor.honlove.app.managers;

import android.content.Context;

public class InitialScreenStatusManager extends DatabaseManager {

    private static volatile InitialScreenStatusManager sharedInstance;

    private InitialScreenStatusManager() {}

    public static InitialScreenStatusManager getInstance() {
        if (sharedInstance == null) {
            synchronized (InitialScreenStatusManager.class) {
                sharedInstance = new InitialScreenStatusManager();
            }
        }
        return sharedInstance;
    }

    public static final int INITIAL_SCREEN_STATUS_NONE = 0;
    public static final int INITIAL_SCREEN_STATUS_TUTORIAL = 1;
    public static final int INITIAL_SCREEN_STATUS_SEGMENT_SETTING = 2;
    /**
     * A value saved under any other key, such as one without this suffix, is not read here.
     */
    private static final String KEY_INITIAL_SCREEN_STATUS = "KEY_INITIAL_SCREEN_STATUS_VERSION_2";
    public int getCurrentInitialScreenStatus(Context context) {
        int currentInitialScreenStatus = getSavedInt(context, KEY_INITIAL_SCREEN_STATUS);

        // Integer.MIN_VALUE means nothing has been saved or the Context was null; for example, on
        // first launch this returns 0.
        if(currentInitialScreenStatus == Integer.MIN_VALUE){
            currentInitialScreenStatus = INITIAL_SCREEN_STATUS_NONE;
        }

        return currentInitialScreenStatus;
    }

    public void setCurrentInitialScreenStatus(Context context, int initialScreenStatus) {
        // Any value other than 1 or 2, such as 5 or -1, is saved as 0.
        if(initialScreenStatus == INITIAL_SCREEN_STATUS_TUTORIAL || initialScreenStatus == INITIAL_SCREEN_STATUS_SEGMENT_SETTING){
            saveInt(context, KEY_INITIAL_SCREEN_STATUS, initialScreenStatus);
        }else{
            saveInt(context, KEY_INITIAL_SCREEN_STATUS, INITIAL_SCREEN_STATUS_NONE);
        }
    }
}
