/*
 * Logger for the push library that discards every tag and message, so nothing is logged.
 */
package unnamed;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class MiPushLogger implements LoggerInterface {

	@Override
	public void setTag(String tag) {

	}

	@Override
	public void log(String content, Throwable t) {

	}

	@Override
	public void log(String content) {

	}
}
