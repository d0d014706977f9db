// Stand-in for the PiracyChecker licence library (signing-certificate check only). It reads the
// app's signing certificates through the PackageManager and compares their SHA digests, in Base64,
// with the listed ones; if they can't be read or any differs it refuses. It keeps no key and has
// no switch that lets anything pass.
package com.github.javiersantos.piracychecker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Base64;

import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PiracyChecker {
    private final Context context;
    private final List<String> signatures = new ArrayList<>();
    private PiracyCheckerCallback callback;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    public PiracyChecker enableSigningCertificates(String... signatures) {
        this.signatures.addAll(Arrays.asList(signatures));
        return this;
    }

    public PiracyChecker callback(PiracyCheckerCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        List<String> current = new ArrayList<>();
        try {
            PackageManager pm = context.getPackageManager();
            Signature[] certificates;
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                certificates = info == null ? null : info.getApkContentsSigners();
            } else {
                certificates = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            }
            if (certificates != null) {
                for (Signature certificate : certificates) {
                    byte[] digest = MessageDigest.getInstance("SHA").digest(certificate.toByteArray());
                    current.add(Base64.encodeToString(digest, Base64.DEFAULT).replaceAll("\\s", ""));
                }
            }
        } catch (Exception e) {
            current.clear();
        }
        if (!current.isEmpty() && signatures.containsAll(current)) {
            callback.allow();
        } else {
            callback.dontAllow(PiracyCheckerError.SIGNATURE_NOT_VALID, null);
        }
    }
}
