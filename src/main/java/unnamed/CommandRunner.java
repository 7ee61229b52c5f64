/*
 * Runs a command through a new sh process and returns its standard output as text, or null on any
 * exception; it also reads Android system properties by reflection. runShell writes the command to
 * the shell's input and closes it, drains the output with readStream, and then waits for the
 * process. The single instance is held in InstanceHolder, since the constructor is private.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

/**
 * 命令执行器
 */
public class CommandRunner {

    public static class InstanceHolder {
        public final static CommandRunner instance = new CommandRunner();
    }

    private CommandRunner() { }

    public String runShell(String command) {
        Process process = null;
        BufferedOutputStream shellInput = null;
        BufferedInputStream shellOut = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            shellInput = new BufferedOutputStream(process.getOutputStream());
            shellOut = new BufferedInputStream(process.getInputStream());
            // The shell's error output, which nothing reads, goes to /dev/null so that it cannot
            // fill its pipe and stall the command.
            shellInput.write("exec 2>/dev/null\n".getBytes());
            shellInput.write(command.getBytes());
            shellInput.write('\n');
            shellInput.flush();
            // Closing the input sends end-of-file, so sh exits after this one command and the read
            // below can reach its end.
            shellInput.close();
            // The output is read to its end before waiting, so that a full pipe cannot stall the
            // shell.
            String output = readStream(shellOut);
            process.waitFor();
            return output;
        } catch (Exception e) {
            // any failure yields null
        } finally {
            if (shellInput != null) {
                try {
                    shellInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (shellOut != null) {
                try {
                    shellOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return null;
    }

    public String getSystemProperty(String key) {
        String value = null;
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection; any
            // throwable, including its absence, returns null.
            Class c = Class.forName("android.os.SystemProperties");
            Object object = c.getMethod("get", String.class).invoke(null, key);
            if (object != null) {
                value = (String) object;
            }
        } catch (Throwable ex) {
        }
        return value;
    }

    public static String readStream(BufferedInputStream shellOut) {
        if (shellOut == null) {
            return "";
        }
        byte[] buffer = new byte[512];
        int len;
        StringBuilder builder = new StringBuilder();
        try {
            // Loops until read returns -1 at end of stream; a read error keeps whatever text was
            // gathered before it.
            while (null != shellOut && (len = shellOut.read(buffer)) > 0) {
                builder.append(new String(buffer, 0, len));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
