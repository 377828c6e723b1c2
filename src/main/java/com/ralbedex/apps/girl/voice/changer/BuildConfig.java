package com.ralbedex.apps.girl.voice.changer;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
