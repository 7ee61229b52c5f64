/*
 * Task-list response: a status and two task lists, shown as two sections.
 */
package asia.bluepay.client.business.module.mission.missionlist;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TaskInfoEntity {

    public String status;
    public List<TaskListEntity> data;
    public List<TaskListEntity> data2;
}
