// Stand-in for the MSA OAID SDK (not published to the registries): told of the device ids.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
