// Stand-in for the Tencent Mars xlog native library (not served): appends plain text lines to a daily file in the log folder, without the native compression or encryption.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {

    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    private static final String[] LEVELS = {"V", "D", "I", "W", "E", "F"};
    private static long maxFileSize;
    private static long maxAliveTime;
    private static boolean consoleLogOpen;
    private static int appenderLevel = Log.LEVEL_NONE;
    private static String logDir;
    private static String namePrefix;

    public static void setMaxFileSize(long size) {
        maxFileSize = size;
    }

    public static void setMaxAliveTime(long seconds) {
        maxAliveTime = seconds;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    /** Opens the appender: lines at level or above go to logDir/namePrefix_yyyyMMdd.xlog; files older than the alive time are deleted. */
    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays, String pubKey) {
        Xlog.appenderLevel = level;
        Xlog.logDir = logDir;
        Xlog.namePrefix = namePrefix;
        File dir = new File(logDir);
        dir.mkdirs();
        File[] files = dir.listFiles();
        long now = System.currentTimeMillis();
        if (files != null && maxAliveTime > 0) {
            for (File f : files) {
                if (f.getName().startsWith(namePrefix) && now - f.lastModified() > maxAliveTime * 1000) {
                    f.delete();
                }
            }
        }
    }

    @Override
    public synchronized void log(int level, String tag, String message) {
        if (consoleLogOpen) {
            android.util.Log.println(android.util.Log.VERBOSE + Math.min(level, 5), tag, message);
        }
        if (logDir == null || level < appenderLevel) {
            return;
        }
        Date now = new Date();
        File file = new File(logDir, namePrefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".xlog");
        if (maxFileSize > 0 && file.length() >= maxFileSize) {
            return;
        }
        try (Writer out = new FileWriter(file, true)) {
            out.write("[" + LEVELS[Math.max(0, Math.min(level, 5))] + "][" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
                    + "][" + tag + "] " + message + "\n");
        } catch (IOException ignored) {
            // a log line that cannot be written is dropped
        }
    }

    @Override
    public void flush(boolean sync) {
        // every line is written at once
    }
}
