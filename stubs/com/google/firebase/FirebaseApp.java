// Stand-in for Firebase's FirebaseApp (the served one would call Google's servers): the default
// app of this process, with the google-services values of res/values/push.xml.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Makes the default app for this application (each start of the application makes a new one). */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // This replaces any earlier default app; the library's initializeApp returns the existing
        // default app when one is already set.
        defaultApp = new FirebaseApp(context.getApplicationContext());
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** A google-services string (google_app_id, gcm_defaultSenderId, google_api_key, project_id). */
    public String getOption(String name) {
        int id = applicationContext.getResources().getIdentifier(name, "string", applicationContext.getPackageName());
        return id != 0 ? applicationContext.getString(id) : null;
    }
}
