/*
 * Endpoint declaration that posts form-encoded parameters to the wallet task list path and emits a
 * TaskInfoEntity.
 */
package unnamed;

import asia.bluepay.client.business.module.mission.missionlist.TaskInfoEntity;

import java.util.Map;

import retrofit2.http.FormUrlEncoded;

public interface TaskListApi {

    @ApiEndpoint(method = "POST", path = "/api/wallet/task/getList", hasBody = true)
    @FormUrlEncoded
    Observable2<TaskInfoEntity> getTaskList(@Encoded2 Map<String, Object> params);

}
