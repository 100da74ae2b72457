package com.galleren.fengyun.dh;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
