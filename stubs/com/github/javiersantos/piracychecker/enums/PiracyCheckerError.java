// Stand-in for the PiracyChecker library's error enum (see PiracyChecker): only the signature error
// the stand-in reports; toString() gives its text.
package com.github.javiersantos.piracychecker.enums;

public enum PiracyCheckerError {
    SIGNATURE_NOT_VALID("The signing certificate does not match the one this app was released with.");

    private final String text;

    PiracyCheckerError(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
