package com.valdevia.pgdata.data.object;

public class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
