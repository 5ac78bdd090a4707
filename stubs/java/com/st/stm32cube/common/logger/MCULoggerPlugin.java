/*
 * Stand-in for the maker's logging plug-in, which can't be had here: only the member that this
 * plug-in calls, writing to standard error.
 */
package com.st.stm32cube.common.logger;

/**
 * Stand-in logger: writes what is logged to standard error.
 */
public class MCULoggerPlugin {

	/**
	 * Writes the plug-in id, the exception and its stack trace to standard error.
	 *
	 * @param pluginId
	 *            id of the plug-in that logs
	 * @param exception
	 *            the exception to log
	 */
	public static void logException(String pluginId, Throwable exception) {
		System.err.print(pluginId + ": "); //$NON-NLS-1$
		exception.printStackTrace(System.err);
	}
}
