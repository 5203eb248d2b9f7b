package com.drariza.source;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
