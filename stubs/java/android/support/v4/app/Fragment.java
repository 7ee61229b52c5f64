// Stand-in for the old support library's Fragment: arouter-compiler looks this type up by name; the app itself uses AndroidX.
package android.support.v4.app;

public class Fragment {
}
