package com.zero.puregirl;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
