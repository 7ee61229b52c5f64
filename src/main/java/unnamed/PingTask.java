package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Pings a host with the system ping command (count packets, or large ones of 1024 bytes) and
 * hands the command's output to the listener.
 */
public class PingTask {

    public interface PingListener {
        void onResult(String result);
    }

    public final int count;
    public final PingListener listener;

    public PingTask(int count, PingListener listener) {
        this.count = count;
        this.listener = listener;
    }

    public void ping(String host, boolean largePacket) {
        String command = "ping -c " + count + (largePacket ? " -s 1024 " : " ") + host;
        StringBuilder output = new StringBuilder();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                output.append(line).append('\n');
            }
            reader.close();
            process.waitFor();
        } catch (Exception e) {
            output.append("ping failed: ").append(e.getMessage());
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        if (listener != null) {
            listener.onResult(output.toString());
        }
    }
}
