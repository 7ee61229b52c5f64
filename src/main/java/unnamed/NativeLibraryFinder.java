package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Finds native libraries inside the given APK, installed in the given Android {@link android.content.Context}.
 */
public class NativeLibraryFinder implements LibraryInstaller {

    /**
     * To get all the APKs that constitute an Android app, iterate over the source directory for the Application Information
     * and for the Java split APKs, if any.
     *
     * @param context Android context which to look for APKs
     * @return the source APK for the application, and any Java split APKs (used by multi-APK applications)
     */
    public final String[] getApkPaths(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Split APK directories exist only from Lollipop on. Older devices, and apps without
        // splits, search the base APK alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (applicationInfo.splitSourceDirs != null && applicationInfo.splitSourceDirs.length != 0) {
                // The base APK comes first, then the splits in order, so the base wins if several
                // contain the library. For example, two splits give an array of three paths.
                String[] apkPaths = new String[applicationInfo.splitSourceDirs.length + 1];
                apkPaths[0] = applicationInfo.sourceDir;
                System.arraycopy(applicationInfo.splitSourceDirs, 0,
                        apkPaths, 1, applicationInfo.splitSourceDirs.length);
                return apkPaths;
            }
        }
        return new String[]{applicationInfo.sourceDir};
    }

    /**
     * Looks for the given library, given by its name, inside the APKs installed in the given context.
     *
     * @param context        Android context in which the APK is installed.
     * @param abis           ordered array of supported ABIs (from best to worst).
     * @param libraryName    name of the library inside the APK, as given in the APK library directory.
     * @param logger         where to store the caller's logging log.
     * @return ZipFileEntry with the given library or null if the library was not found in the given APKs.
     */
    public final ZipFileEntry findLibrary(Context context, String[] abis, String libraryName, LibraryLogger logger) {
        for (String apkPath : getApkPaths(context)) {
            ZipFile zipFile = null;

            int r = 0;
            // r++ < 5 compares before incrementing, so at most five opens are tried. If every
            // attempt fails, this APK is skipped.
            while ((zipFile == null) && (r++ < 5)) {  // Up to five attempts to open the APK
                try {
                    zipFile = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                } catch (IOException e) {
                    // Try again
                }
            }

            if (zipFile != null) {
                int z = 0;
                // The ABI list is scanned up to five times. Each pass checks abis in order, so the
                // first ABI with a matching entry wins.
                while (z++ < 5) {  // Up to five lookup passes over the ABIs
                    for (String abi : abis) {
                        // File.separatorChar is '/' on Android, which matches the separator used
                        // in zip entry names such as lib/x86/libfoo.so.
                        String entryPath = StringUtils.newBuilder("lib").append(File.separatorChar)
                                .append(abi).append(File.separatorChar)
                                .append(libraryName).toString();
                        String.format(Locale.US, "Looking for %s in APK %s...", entryPath, apkPath);
                        ZipEntry zipEntry = zipFile.getEntry(entryPath);
                        if (zipEntry != null) {
                            // The returned entry keeps the zip file open, and the caller becomes
                            // responsible for closing it. Only APKs with no match reach the close
                            // below.
                            return new ZipFileEntry(zipFile, zipEntry);
                        }
                    }
                }

                try {
                    zipFile.close();
                } catch (IOException e) {
                    // Ignore!
                }
            }
        }

        return null;
    }

    /**
     * Returns the ABI directories inside all APKs that contain a library with the given file name
     *
     * @param context        Android context in which the APK is installed.
     * @param librarySuffix  file name of the library inside the ABI directories
     * @return names of the ABI directories that contain the library
     */
    public final String[] listLibraryNames(Context context, String librarySuffix) {
        // librarySuffix is used as part of a regular expression, and group 1 matches a single
        // directory level. For lib/x86/libfoo.so with suffix libfoo.so, group 1 is x86.
        Pattern ABI_AND_FILE = Pattern.compile(
                StringUtils.newBuilder("lib")
                        .append(File.separatorChar).append("([^\\").append(File.separatorChar).append("]*)")
                        .append(File.separatorChar).append(librarySuffix).toString());

        // A set, so an ABI found in several APKs is listed once, and the order of the result is
        // not defined.
        Set<String> results = new HashSet<>();
        for (String apkName : getApkPaths(context)) {
            ZipFile file;
            try {
                // An APK that cannot be opened is skipped without retrying.
                file = new ZipFile(new File(apkName), ZipFile.OPEN_READ);
            } catch (IOException e) {
                // ignore
                continue;
            }
            Enumeration<? extends ZipEntry> entries = file.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                Matcher m = ABI_AND_FILE.matcher(entry.getName());
                if (m.matches()) {
                    results.add(m.group(1));
                }
            }
            try {
                file.close();
            } catch (IOException e) {
                // Ignore!
            }
        }
        String[] all = new String[results.size()];
        return results.toArray(all);
    }

    /** Container for ZipFile and ZipEntry */
    public static class ZipFileEntry {

        public ZipFile zipFile;
        public ZipEntry zipEntry;

        public ZipFileEntry(ZipFile zipFile, ZipEntry zipEntry) {
            this.zipFile = zipFile;
            this.zipEntry = zipEntry;
        }
    }

}
