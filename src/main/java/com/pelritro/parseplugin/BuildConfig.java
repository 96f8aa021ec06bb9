package com.pelritro.parseplugin;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
