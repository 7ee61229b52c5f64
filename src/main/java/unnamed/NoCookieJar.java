/*
 * Declares an empty interface and a shared anonymous instance of it, NO_COOKIES, with no behavior.
 */
package unnamed;

public interface NoCookieJar {

  NoCookieJar NO_COOKIES = new NoCookieJar() {
    /** No cookies. */
  };
}
