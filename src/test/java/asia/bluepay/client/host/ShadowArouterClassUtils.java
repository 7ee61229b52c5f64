/*
 * Replaces ARouter's ClassUtils.getFileNameByPackageName and returns the names of the classes
 * found under a package. The package is turned into a resource path. Every class path root that
 * has that path is then read: jar roots by their entries, folder roots by their listing. The
 * context argument is not used.
 */
package asia.bluepay.client.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * The host's part for ARouter: on a device ARouter finds its generated route tables by scanning the
 * installed package's dex files, which Robolectric has none of; here the same classes are listed
 * from the class path.
 */
@Implements(ClassUtils.class)
public class ShadowArouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        // For example, "com.a.b" becomes "com/a/b".
        String path = packageName.replace('.', '/');
        // getResources returns each root holding this path, so a package split over several jars
        // or folders is gathered in full; the HashSet drops duplicate names.
        Enumeration<URL> roots = ShadowArouterClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                // In a jar, every entry under the path counts, including subpackages and inner
                // classes: "com/a/b/c/X$1.class" becomes "com.a.b.c.X$1".
                Enumeration<JarEntry> entries = ((JarURLConnection) root.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith(path + "/") && name.endsWith(".class")) {
                        // Six characters is the length of ".class".
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                // Here only the folder's own files are listed. list returns null when the path
                // cannot be read, and that is treated as an empty folder.
                String[] files = new File(root.toURI()).list();
                for (String file : files == null ? new String[0] : files) {
                    if (file.endsWith(".class")) {
                        names.add(packageName + "." + file.substring(0, file.length() - 6));
                    }
                }
            }
        }
        // The set is empty when no root has the package.
        return names;
    }
}
