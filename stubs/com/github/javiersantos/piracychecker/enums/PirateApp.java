// Stand-in for the PiracyChecker library's pirate-app record (see PiracyChecker); the stand-in
// never finds one.
package com.github.javiersantos.piracychecker.enums;

public class PirateApp {
}
