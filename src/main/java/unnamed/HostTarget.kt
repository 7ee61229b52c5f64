package unnamed

/**
 * The host that PingTool pings, as the caller gave it: a host name or an IP address.
 */
class HostTarget(val address: String)
