/*
 * Runs the system ping command for a host and joins its stdout into one string. It then builds a
 * short report for the listener. A reply carrying icmp_seq=1 marks success, and separate regexes
 * then rebuild one line per reply from the byte count, IP, sequence, ttl and time. Without that
 * reply, the report is a timeout or unknown-host message. The whole call blocks the calling thread
 * until the process ends.
 */
package unnamed

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.regex.Pattern

class PingTool(private var count: Int, private var listener: PingResultListener?) {
    interface PingResultListener {
        fun onResult(output: String?)
    }

    companion object {
        const val TAG = "BlueNetPing"
        /**
         * Lookarounds match the text between "from " and ": icmp_seq=1 ttl=", so only the first
         * reply counts.
         */
        const val MATCH_PING_IP = "(?<=from ).*(?=: icmp_seq=1 ttl=)"
    }

    fun ping(host: String, largePacket: Boolean) {
        val hostname = HostTarget(host)
        val logBuilder = StringBuilder(256)
        // count follows -c, so count packets are sent. largePacket also passes a payload size with
        // -s.
        val command = if (largePacket) "ping -s 8185 -c " else "ping -c "
        val outputBuilder = StringBuilder()
        var process: Process? = null
        var bufferedReader: BufferedReader? = null

        try {
            // exec splits this string on whitespace, so hostname.address becomes the last
            // argument.
            process = Runtime.getRuntime().exec(command + count + " " + hostname.address)
            bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            var line: String? = null
            // Lines are appended with no separator, so the regexes below run on one joined string
            // where one reply's "ms" touches the next reply's byte count.
            while (bufferedReader.readLine().also { line = it } != null) {
                outputBuilder.append(line)
            }
            bufferedReader.close()
            // waitFor comes only after stdout is drained to the end, so a full output pipe cannot
            // stall the process while this thread waits.
            process.waitFor()
        } catch (e: IOException) {
            // Errors are only printed. Whatever was read still goes on to parsing, and empty
            // output becomes the unknown-host case.
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } finally {
            try {
                // Closing an already closed reader does nothing. destroy still ends the process if
                // reading failed before waitFor.
                bufferedReader?.close()
                if (process != null)
                    process.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        val output = outputBuilder.toString()
        var ip: String? = null
        val pattern = Pattern.compile(MATCH_PING_IP)
        val matcher = pattern.matcher(output)
        var index: Int
        if (matcher.find()) {
            logBuilder.append("\t" + output)
        } else {
            val error: String
            // Empty output means nothing arrived on stdout. Non-empty output without a first reply
            // is reported as a timeout.
            if (output.length == 0) {
                error = "unknown host or network error"
            } else {
                error = "timeout"
            }
            logBuilder.append(error)
        }

        var matchRes = logBuilder.toString()
        val logRes = StringBuilder()
        // "timeout" is tested before "unknown". Each of the two error strings set above contains
        // only one of these words.
        if (matchRes.contains("timeout")) {
            logRes.append("ping: cannot resolve $host: Timeout")
        } else if (matchRes.contains("unknown")) {
            logRes.append("ping: cannot resolve $host: Unknown host")
        } else {
            val patternHost = Pattern.compile("(?<=\\()([\\d]+\\.)+[\\d]+(?=\\))")
            val matcherHost = patternHost.matcher(matchRes)
            while (matcherHost.find()) {
                ip = matcherHost.group().toString().trim()
            }

            val length = ArrayList<String>()
            // Takes digits and spaces just before "bytes" and keeps only pure numbers. For
            // example, "64 bytes from" gives 64, while a bare space trims to empty and is dropped.
            val patternLength = Pattern.compile("(?<=\\D)([\\s0-9]+)(?=bytes)")
            val matcherLength = patternLength.matcher(matchRes)
            while (matcherLength.find()) {
                if(matcherLength.group().toString().trim().matches(Regex("\\d+"))) {
                    length.add(matcherLength.group().toString().trim())
                }
            }

            val ttl = ArrayList<String>()
            val patternTtl = Pattern.compile("(?<=ttl=)([0-9]+)(?=\\s)")
            val matcherTtl = patternTtl.matcher(matchRes)
            while (matcherTtl.find()) {
                ttl.add(matcherTtl.group().toString().trim())
            }

            val time = ArrayList<String>()
            // Takes the value after "=" up to "ms", e.g. "time=3.21 ms" gives 3.21.
            val patternTime = Pattern.compile("(?<==)([\\.0-9\\s]+)(?=ms)")
            val matcherTime = patternTime.matcher(matchRes)
            while (matcherTime.find()) {
                time.add(matcherTime.group().toString().trim())
            }
            val icmp = ArrayList<String>()
            val patternIcmp = Pattern.compile("(?<=icmp_seq=)([0-9]+)(?=\\s)")
            val matcherIcmp = patternIcmp.matcher(matchRes)
            while (matcherIcmp.find()) {
                icmp.add(matcherIcmp.group().toString().trim())
            }
            // All four lists are read at the same index, so length, icmp and ttl need at least
            // time.size entries. With 4 replies, lastIndex is 3: entries 0 to 2 end with a newline
            // and entry 3 does not.
            index = 0
            val lastIndex = time.size - 1
            while (index < lastIndex) {
                val entry = StringBuilder()
                StringUtils.appendPrefix(entry, length[index], "bytes from ", ip, ": icmp_seq=#")
                logRes.append(entry.append(icmp[index]).append(" ttl=").append(ttl[index]).append(" time=").append(time[index]).append("ms\n").toString())
                index++
            }
            val lastEntry = StringBuilder()
            StringUtils.appendPrefix(lastEntry, length[lastIndex], "bytes from ", ip, ": icmp_seq=#")
            logRes.append(lastEntry.append(icmp[lastIndex]).append(" ttl=").append(ttl[lastIndex]).append(" time=").append(time[lastIndex]).append("ms").toString())
        }
        matchRes = logRes.toString()
        // The report is delivered on the calling thread. With a null listener it is dropped.
        listener?.onResult(matchRes)
    }
}
