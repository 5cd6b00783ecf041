/*
 * HttpLogger that writes each message to LogManager's logger at level 4 with no throwable, routed
 * through call with a fixed key.
 */
package app.ui;

public final class LogTree implements HttpLogger {
	@Override
	public void log(String message) {
		this.call(252837, message);
	}

	public Object call(int key, Object... args) {
		switch(key % (0x119c49ba ^ Constants.value())) {
		case 2219:
			LogManager.getLogger().write(4, (String)args[0], (Throwable)null);
			return null;
		default:
			return null;
		}
	}
}
