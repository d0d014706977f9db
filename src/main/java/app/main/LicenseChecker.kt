/*
 * Declares a single parameterless isLicensed check that returns a Boolean.
 */
package app.main

interface LicenseChecker {
    fun isLicensed(): Boolean
}
