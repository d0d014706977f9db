// Stand-in for Firebase's app object: no Firebase service runs here. It only records that the app
// asked to start it.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        Log.i("FirebaseApp", "initializeApp");
        return new FirebaseApp();
    }
}
