// Stand-in for the NetEase network diagnosis library: a TCP connect test that reports its output lines; this app never starts one.
package com.netease.LDNetDiagnoService;

public class LDNetSocket {

    /** Receives the connect test's output. */
    public interface LDNetSocketListener {
        /** The test has finished, with its last line. */
        void OnNetSocketFinished(String log);

        /** One line of output. */
        void OnNetSocketUpdated(String log);
    }


    public void stop() {
        // nothing runs in this stand-in
    }
}
