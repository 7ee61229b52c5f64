/*
 * Receives device identifiers through the IIdentifierListener callback. It logs the support flag
 * with OAID, VAID and AAID, then passes the OAID to the OaidCallback. A null IdSupplier stops it
 * before any logging; a null callback means the values are logged but not passed on.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class OaidSupplierListener implements IIdentifierListener {

    public OaidSupplierListener(OaidCallback oaidCallback) {
        mOaidCallback = oaidCallback;
    }

    public interface OaidCallback {
        void onOaid(@NonNull String oaid);
    }

    public OaidCallback mOaidCallback;

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        if (idSupplier == null) {
            return;
        }

        String oaid = idSupplier.getOAID();
        String vaid = idSupplier.getVAID();
        String aaid = idSupplier.getAAID();

        StringBuilder builder = new StringBuilder();
        builder.append("support: ").append(b ? "true" : "false").append("\n");
        builder.append("OAID: ").append(oaid).append("\n");
        builder.append("VAID: ").append(vaid).append("\n");
        builder.append("AAID: ").append(aaid).append("\n");

        String idLog = builder.toString();
        BlueLog.info("Miit", "getOAID ret=" + idLog);

        if (mOaidCallback != null) {
            mOaidCallback.onOaid(oaid);
        }
    }
}
