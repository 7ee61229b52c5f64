package unnamed;

import asia.bluepay.client.business.module.mission.missionlist.TaskInfoEntity;

import java.util.Map;

public interface TaskListApi {

    /**
     * The params map is passed as given to the task list endpoint.
     */
    @ApiEndpoint(method = "POST", path = "/api/wallet/task/getList", hasBody = true)
    @xp3
    Observable2<TaskInfoEntity> getTaskList(@Encoded2 Map<String, Object> params);

}
