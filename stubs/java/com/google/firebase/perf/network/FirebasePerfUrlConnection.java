// Stand-in for Firebase Performance Monitoring (no version served): hands the connection back unchanged; no timings are sent anywhere.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
