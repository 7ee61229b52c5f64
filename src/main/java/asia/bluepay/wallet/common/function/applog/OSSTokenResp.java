/*
 * Gson maps a response whose "rsp" object holds four string credential fields (access key id,
 * access key secret, expiration, security token) onto the nested OSSToken. @Keep stops code
 * shrinking from removing or renaming these fields.
 */
package asia.bluepay.wallet.common.function.applog;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * oss access token 返回值
 */
@Keep
public class OSSTokenResp {

    /**
     * Filled from the JSON key "rsp". A response without that key leaves this field null.
     */
    @SerializedName("rsp")
    public OSSToken ossToken;

    @Keep
    public static class OSSToken {

        @SerializedName("accessKeyId")
        public String accessKeyId;

        @SerializedName("accessKeySecret")
        public String accessKeySecret;

        @SerializedName("expiration")
        public String expiration;

        @SerializedName("securityToken")
        public String securityToken;
    }
}
