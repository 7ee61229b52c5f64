// Stand-in for the NetEase network diagnosis library: a traceroute that reports its output lines; this app never starts one.
package com.netease.LDNetDiagnoService;

public class LDNetTraceRoute {

    /** Receives the traceroute's output. */
    public interface LDNetTraceRouteListener {
        /** The traceroute has finished. */
        void OnNetTraceFinished();

        /** One piece of output. */
        void OnNetTraceUpdated(String log);
    }

    public boolean isUseJniConn() {
        return false;
    }

    public void stop() {
        // nothing runs in this stand-in
    }
}
