// Stand-in for the MSA OAID SDK (not published to the registries): the device ids.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
