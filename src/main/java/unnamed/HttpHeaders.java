/*
 * Static helpers for HTTP responses: they read Content-Length as a long, decide whether a response
 * carries a body from its method, status and headers, pass parsed cookies to a jar, and parse
 * integers clamped to the int range. hasBody depends on contentLength, and none of the helpers
 * keeps state.
 */
package unnamed;

import okio.ByteString;

/** Reads values from HTTP headers. */
public final class HttpHeaders {
  /**
   * Returns the next index in {@code input} at or after {@code pos} that
   * contains a character from {@code characters}. Returns the input length if
   * none of the requested characters can be found.
   */
  public static int skipUntilAnyOf(String input, int pos, String characters) {
    // If input is "a=b,c", pos is 0 and characters is ",=", then 'a' is not found and '=' at index
    // 1 is, so the method returns 1.
    for ( ; pos < input.length(); pos++) {
      if (characters.indexOf(input.charAt(pos)) != -1) {
        break;
      }
    }
    return pos;
  }

  static {
    ByteString COMMENT_DELIMITERS = ByteString.encodeUtf8("\"\\");
    ByteString PARAMETER_DELIMITERS = ByteString.encodeUtf8("\t ,=");
  }

    public static long contentLength(Response response) {
        String contentLength = response.headers.get("Content-Length");
        try {
            // A missing header and a non-numeric value both give -1, which hasBody treats as "no
            // declared length".
            return contentLength != null ? Long.parseLong(contentLength) : -1L;
        } catch (NumberFormatException unused) {
            return -1L;
        }
    }

    public static boolean hasBody(Response response) {
        boolean chunked;
        // A response to HEAD never has a body, whatever its headers say.
        if (response.request.method.equals("HEAD")) {
            return false;
        }
        int code = response.code;
        // Only 1xx, 204 and 304 responses can be bodyless, and only when they declare no
        // Content-Length and no chunked Transfer-Encoding. A 204 with Content-Length 0 gets 0 from
        // contentLength, not -1, so hasBody returns true; every other status returns true.
        if (((code >= 100 && code < 200) || code == 204 || code == 304) && contentLength(response) == -1) {
            String transferEncoding = response.headers.get("Transfer-Encoding");
            String str = "chunked";
            if (transferEncoding == null) {
                chunked = false;
            } else {
                chunked = str.equalsIgnoreCase(transferEncoding);
            }
            if (!chunked) {
                return false;
            }
        }
        return true;
    }

    public static void receiveCookies(NoCookieJar noCookieJar, HttpUrl httpUrl, Headers headers) {
        // Cookies are parsed only for a jar other than NO_COOKIES. A null jar also passes this
        // test and reaches throw null, which raises NullPointerException, and a jar that is not a
        // CookieJarBuilder fails the cast with ClassCastException.
        if (noCookieJar != NoCookieJar.NO_COOKIES && !Cookies.parseAll(httpUrl, headers).isEmpty()) {
            // The parsed cookies are not stored by this jar.
            NoCookieJar.CookieJarBuilder cookieJarBuilder = (NoCookieJar.CookieJarBuilder) noCookieJar;
            if (cookieJarBuilder == null) {
                throw null;
            }
        }
    }

    public static int parseClampedInt(String value, int defaultValue) {
        int result;
        try {
            long parseLong = Long.parseLong(value);
            // "3000000000" becomes Integer.MAX_VALUE and "-5" becomes 0. "abc", null, or a number
            // beyond the range of long makes Long.parseLong throw, so defaultValue is returned.
            if (parseLong > 2147483647L) {
                result = Integer.MAX_VALUE;
            } else if (parseLong < 0) {
                return 0;
            } else {
                result = (int) parseLong;
            }
            return result;
        } catch (NumberFormatException unused) {
            return defaultValue;
        }
    }

}
