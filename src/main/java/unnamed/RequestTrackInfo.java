/*
 * Plain holder for the timing and status of one network request, with a readable text dump.
 */
package unnamed;

public class RequestTrackInfo {
    public String url;
    public long requestTime;
    public long responseTime;
    public String httpCode;
    public String httpErrorCause;
    public String code;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the times are not, so an unset url prints
        // as url='null'.
        final StringBuilder sb = new StringBuilder("RequestTrackInfo{")
                .append("url='").append(url).append('\'')
                .append(", requestTime=").append(requestTime)
                .append(", responseTime=").append(responseTime)
                .append(", httpCode='").append(httpCode).append('\'')
                .append(", httpErrorCause='").append(httpErrorCause).append('\'')
                .append(", code='").append(code).append('\'')
                .append('}');
        return sb.toString();
    }
}
