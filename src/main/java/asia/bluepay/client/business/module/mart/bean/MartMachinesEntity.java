/*
 * Holds a response listing mart machines: a status, a status message and a data list of
 * MartMachineDetailEntity.DataEntity entries. MartMachinesListAdapter.replaceMachines takes that
 * same element type.
 */
package asia.bluepay.client.business.module.mart.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MartMachinesEntity {
    /**
     * Can be passed straight to replaceMachines, which turns a null list into zero rows.
     */
    public List<MartMachineDetailEntity.DataEntity> data;
    public String status;
    public String status_msg;

    public List<MartMachineDetailEntity.DataEntity> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setData(List<MartMachineDetailEntity.DataEntity> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

}
