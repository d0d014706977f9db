// Stand-in for the PiracyChecker library's licence dialog: a plain AlertDialog with the given title
// and text, not cancelable and without buttons.
package com.github.javiersantos.piracychecker;

import android.app.AlertDialog;
import android.content.Context;

public class PiracyCheckerDialog {
    private final String title;
    private final String content;

    private PiracyCheckerDialog(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public static PiracyCheckerDialog newInstance(String dialogTitle, String dialogContent) {
        return new PiracyCheckerDialog(dialogTitle, dialogContent);
    }

    public void show(Context context) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(content).setCancelable(false).show();
    }
}
