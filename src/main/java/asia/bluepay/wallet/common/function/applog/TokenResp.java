/*
 * Holds the parsed reply that says where an upload goes and with which temporary credentials. The
 * data object carries the destination (endpoint, bucket and objectKey) and a nested token holding
 * a key id, a key secret and a security token. All fields are plain public fields with getters and
 * no checks, so any key missing from the reply stays null and callers must handle that.
 */
package asia.bluepay.wallet.common.function.applog;

import androidx.annotation.Keep;

/**
 * STS token reply of /api/system/walletupload/sts/token: where to put the file (endpoint, bucket,
 * object key) and the temporary credentials for it.
 */
@Keep
public class TokenResp {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        /**
         * Credentials that belong to the destination in this same object; a caller needs both the
         * token and the three address fields for one upload.
         */
        public TokenBean token;
        public String endpoint;
        public String bucket;
        public String objectKey;

        public TokenBean getToken() {
            return token;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public String getBucket() {
            return bucket;
        }

        public String getObjectKey() {
            return objectKey;
        }
    }

    @Keep
    public static class TokenBean {
        public String accessKeyId;
        public String accessKeySecret;
        public String securityToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }
    }
}
