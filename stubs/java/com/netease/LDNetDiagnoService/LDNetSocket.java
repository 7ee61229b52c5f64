// Stand-in for the NetEase network diagnosis library: a TCP connect test that reports its output lines; this app never starts one.
package com.netease.LDNetDiagnoService;

public class LDNetSocket {

    /** Receives the connect test's output. */
    public interface b {
        /** The test has finished, with its last line. */
        void c(String log);

        /** One line of output. */
        void d(String log);
    }


    public void stop() {
        // nothing runs in this stand-in
    }
}
