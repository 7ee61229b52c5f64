/*
 * Holds the result of a file upload: a success flag, the upload URL and time, and the object key.
 */
package unnamed;

/**
 * 文件上传响应
 */
public class UploadResponse
{
    public boolean success;
    public String uploadUrl;
    public String uploadTime;
    public String objectKey;
}
