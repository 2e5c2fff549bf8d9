package com.calleza.himusic;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import stub.backend.BackendServer;

/**
 * Starts the backend stand-in once per JVM and points the app at it (himusic.baseUrl). Robolectric
 * runs it before each test's application starts (META-INF/services), as the app's client keeps the
 * base URL it was first built with; tests that talk to the backend call start() for its URL.
 */
public final class Backend implements TestEnvironmentLifecyclePlugin {

    public static String start() {
        String url = BackendServer.start(0).baseUrl();
        System.setProperty("himusic.baseUrl", url);
        return url;
    }

    @Override
    public void onSetupApplicationState() {
        start();
    }
}
