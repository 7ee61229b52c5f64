/*
 * Runs a network diagnosis in the background. For each configured domain item it resolves DNS,
 * pings the resolved addresses and optionally makes one web request, collecting every line in a
 * shared StringBuilder. Results from PingTool, LDNetTraceRoute and LDNetSocket come back through
 * callbacks, which append to the same buffer and pass each piece through publishProgress to the
 * listener's onSuccess. The loop runs only while running is true, so the caller must set it before
 * starting. stopNetDiagnosis clears it, stops the tools, cancels the future and shuts the executor
 * down.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log

import asia.bluepay.wallet.netdiagnosis.BlueNetAsyncTaskEx

import com.netease.LDNetDiagnoService.LDNetSocket
import com.netease.LDNetDiagnoService.LDNetTraceRoute

import java.net.InetAddress
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * 网络诊断任务：执行dns解析与ping，并汇总traceroute、socket检测的输出
 */
class NetDiagnosisTask

constructor(
        private val context: Context,
        private val domains: List<DomainItem>,
        private val currentDomain: String,
        private val deviceId: String,
        private val listener: DiagnosisListener?
) : BlueNetAsyncTaskEx<String, String, String>(), PingTool.PingResultListener, LDNetTraceRoute.LDNetTraceRouteListener, LDNetSocket.LDNetSocketListener {
    private var traceHost: String? = null
    private var traceTarget: String? = null
    private var pingHost: String? = null
    private var tracePath: String? = null
    private var lastOutput: String? = null

    private var pinger: PingTool? = null
    private var traceRoute: LDNetTraceRoute? = null
    private var finished: Boolean = false
    private var executor: ThreadPoolExecutor? = null
    // Filled by resolveDomain with each domain that resolves, and read by startPing, so a host
    // already resolved by the DNS check is not looked up again.
    private val dnsCache: MutableMap<String, Array<InetAddress>> = LinkedHashMap()


    // Holds the whole report. Every callback and appendOutput writes here, and doInBackground
    // returns its contents.
    private val output = StringBuilder(256)
    private var started = true
    // Starts false, and doInBackground stops before the first item while it is false, so it must
    // be set to true before the task runs.
    @JvmField var running = false
    private var socketTester: LDNetSocket? = null
    private var telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager


    override fun OnNetTraceFinished() {

    }

    // When the trace route uses its JNI connection, hop lines containing "ms", "***" or "timeout"
    // get a newline and are appended as they are. Every other line goes through appendOutput,
    // which always adds a newline. this.output names the buffer, since the parameter shadows it.
    override fun OnNetTraceUpdated(output: String?) {
        output?.let {
            traceRoute?.let {
                if (it.isUseJniConn()) {
                    var traceOutput: String = output
                    if(traceOutput.contains("ms") || traceOutput.contains("***") || traceOutput.contains("timeout")) {
                        traceOutput = traceOutput + "\n"
                    }

                    this.output.append(traceOutput)

                    publishProgress(traceOutput)
                    return
                }
            }
            appendOutput(output)
        }


    }

    // Created lazily as a one-thread pool over the companion's shared queue. It is recreated after
    // stopNetDiagnosis sets the field to null.
    override fun getExecutor(): ThreadPoolExecutor? {
        if (executor == null) {
            executor = ThreadPoolExecutor(1, 1, 10, TimeUnit.SECONDS, taskQueue, threadFactory)
        }
        return executor
    }

    // Unlike appendOutput, this adds no newline, and only non-null text is published.
    override fun OnNetSocketFinished(s: String?) {
        output.append(s)
        if (s != null) {
            publishProgress(s)
        }
    }

    override fun OnNetSocketUpdated(s: String?) {

        output.append(s)
        if (s != null) {
            publishProgress(s)
        }
    }


    // Does nothing unless running is true. The trace and socket tools are stopped before the
    // future is cancelled with interrupt. The executor is then shut down and set to null, so the
    // next getExecutor call builds a fresh one.
    fun stopNetDiagnosis() {
        if (running) {
            Log.i("AAA", "NetDiagnosisService start stopNetDiagnosis")
            pinger = null
            if (socketTester != null) {
                socketTester!!.stop()
                socketTester = null
            }

            if (traceRoute != null) {
                traceRoute!!.stop()
                traceRoute = null
            }
            future.cancel(true)
            if (getExecutor() != null) {
                if (!getExecutor()!!.isShutdown) {
                    getExecutor()!!.shutdown()
                    executor = null
                }
            }
            running = false
        }
    }

    fun appendOutput(output: String) {
        this.output.append(output + "\n")
        publishProgress(output + "\n")

    }

    // With first set, it pings every cached address and resolves the domain if none are cached; if
    // resolution fails, nothing is pinged. Otherwise it pings the domain string directly.
    fun startPing(domain: String, first: Boolean) {
        pinger = PingTool(4, this@NetDiagnosisTask)
        if (first) {
            var inetAddresses: Array<InetAddress>? = dnsCache[domain]
            if (inetAddresses == null && resolveDomain(domain, false)) {
                inetAddresses = dnsCache[domain]
            }
            if (inetAddresses != null) {
                for (i in inetAddresses.indices) {
                    val address = inetAddresses[i]
                    appendOutput("\nStart ping..." + address.hostAddress)

                    pinger?.ping(address.hostAddress, false)
                }
            }
        } else {
            appendOutput("\nStart ping...$domain")
            pinger?.ping(domain, false)
        }
    }

    // The resolver's map supplies "useTime" and "remoteInet". For example, 850 gives " (850ms)",
    // while 2500 gives " (2s)" through integer division. With retry set, a failure that took over
    // 10000 ms leads to exactly one more attempt without retry, and that attempt's result is
    // returned.
    fun resolveDomain(domain: String, retry: Boolean): Boolean {
        val result = DnsResolver.resolve(domain) as HashMap<String, Any>
        val resolveUseTime = result["useTime"] as Long

        var suffix = " (" + resolveUseTime + "ms)"
        if (resolveUseTime > 1000) {
            suffix = " (" + resolveUseTime / 1000 + "s)"
        }

        val address = result["remoteInet"] as Array<InetAddress>?

       if(address != null) {
           dnsCache[domain] = address
           val size = address!!.size
           var builder = StringBuilder()

           for (i in 0 until size) {
               builder.append(address!![i].hostAddress)
               builder.append(",")
           }

           // Drops the trailing comma: for addresses a and b the builder holds "a,b," and this
           // yields "a,b".
           val hostAddressStr = builder.substring(0, builder.length - 1)

           appendOutput("dns parse result:\t$hostAddressStr$suffix")
       }else if(retry && resolveUseTime > 10000) {
           // 解析失败且耗时超过10秒时再解析一次
           return resolveDomain(domain, false)
       }else{
           appendOutput("dns parse result:\tparse error$suffix")
           return  false
       }


        return true
    }

    /**
     * Checks each host in turn: DNS, then ping, then a web request where switched on. Stops
     * early once stopNetDiagnosis has run.
     */
    override fun doInBackground(vararg params: String?): String {
        appendOutput("Network diagnosis, device: $deviceId, operator: " + telephonyManager.networkOperatorName)
        for (item in domains) {
            // Checked before each item, so a stop takes effect between hosts, not partway through
            // one.
            if (!running) {
                break
            }
            // DNS and ping get the bare host, while checkWeb gets the full item.host so any scheme
            // and path are kept.
            val host = hostOf(item.host)
            appendOutput("\n[" + host + "]")
            if (item.dnsCheck) {
                resolveDomain(host, true)
            }
            if (item.pingCheck) {
                startPing(host, true)
            }
            if (item.webCheck) {
                checkWeb(item.host)
            }
        }
        return output.toString()
    }

    override fun onProgressUpdate(vararg values: String?) {
        for (value in values) {
            // Called with each published piece, forwarding every non-null string to onSuccess.
            value?.let { listener?.onSuccess(it) }
        }
    }

    override fun onPostExecute(result: String?) {
        // Clearing running here turns a later stopNetDiagnosis into a no-op. The full report goes
        // to onFailure, falling back to the buffer when the result is null.
        running = false
        listener?.onFailure(result ?: output.toString())
    }

    // The host part of a URL such as the gateway address; a bare host name is returned as it is.
    fun hostOf(domain: String): String {
        return android.net.Uri.parse(domain).host ?: domain
    }

    // One GET to the address, reporting the HTTP status and the time it took.
    fun checkWeb(address: String) {
        // An address without a scheme is requested over https.
        val url = if (address.startsWith("http")) address else "https://$address"
        val start = System.currentTimeMillis()
        var connection: java.net.HttpURLConnection? = null
        try {
            connection = java.net.URL(url).openConnection() as java.net.HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            // Reading responseCode sends the request. Connect and read each time out after 10000
            // ms, and a timeout is reported by the catch.
            val code = connection.responseCode
            connection.disconnect()
            appendOutput("web request: HTTP " + code + " (" + (System.currentTimeMillis() - start) + "ms)")
        } catch (e: Exception) {
            appendOutput("web request: failed " + e.message)
        } finally {
            // Also releases the connection when opening it or reading the status throws.
            connection?.disconnect()
        }
    }

    override fun onResult(s: String?) {

        // Each non-null PingTool result becomes one report line.
        if (null != s)
            appendOutput(s)

    }

    companion object {
        // 创建Executor对象
        val taskQueue: BlockingQueue<Runnable> = LinkedBlockingQueue<Runnable>(2)
        val threadFactory: ThreadFactory = object : ThreadFactory {
            private val counter = AtomicInteger(1)

            override fun newThread(r: Runnable): Thread {
                // Threads are named "Trace #1", "Trace #2" and so on, counting across all tasks,
                // and run at minimum priority.
                val thread = Thread(r, "Trace #" + counter.getAndIncrement())
                thread.priority = Thread.MIN_PRIORITY
                return thread
            }
        }
    }
}
