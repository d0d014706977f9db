// Stand-in for Facebook's app events: no Facebook service runs here. Each event is written to the
// log under the tag "AppEventsLogger".
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String name, Bundle params) {
        Log.i("AppEventsLogger", name + (params == null ? "" : " " + params));
    }
}
