package com.st.stm32cube.common.ecosystemintegration;

import org.eclipse.core.runtime.Plugin;

/**
 * Activator of the MCU ecosystem integration plug-in, started by the host.
 */
public class MCUEcoSystemIntegrationPlugIn extends Plugin {

	/** Identifier of this plug-in */
	public static final String PLUGIN_ID = "com.st.stm32cube.common.ecosystemintegration"; //$NON-NLS-1$

	/**
	 * @return the unique identifier of this plug-in
	 */
	public static String getUniqueIdentifier() {
		// Gives the same string as PLUGIN_ID; the host registers this plug-in's plugin.xml under
		// that id.
		return PLUGIN_ID;
	}
}
