package app.core;

/**
 * 全局调试开关.
 */

public class DebugFlag {
	private static boolean enabled = false;

	/** 获取调试开关状态 */
	public static boolean isEnabled() {
		return enabled;
	}

	/** 设置调试开关状态 */
	public static void setEnabled(boolean enabled) {
		AppLog.log(StringDecoder.decode(""), StringDecoder.decode("") + enabled);
		DebugFlag.enabled = enabled;
	}
}
