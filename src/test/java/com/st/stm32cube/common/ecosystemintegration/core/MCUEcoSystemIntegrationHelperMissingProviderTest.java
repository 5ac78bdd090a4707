/*
 * Starts the host with a contribution whose provider class can't be loaded. It then checks that
 * the registry logs the failure through the logger, which writes to standard error, and that the
 * helper's methods fall back to null, empty sets or false.
 */
package com.st.stm32cube.common.ecosystemintegration.core;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.st.stm32cube.common.ecosystemintegration.MCUEcoSystemIntegrationPlugIn;
import com.st.stm32cube.common.ecosystemintegration.registry.MCUEcoSystemIntegrationRegistry;

import host.EclipseHost;

/** A contribution whose provider class doesn't exist. */
class MCUEcoSystemIntegrationHelperMissingProviderTest {

	@Test
	void failedProviderIsLoggedAndSkipped() throws Exception {
		// EclipseHost.start notes that a JVM takes its default registry once, so this test can't
		// share a JVM with another test that starts the host.
		EclipseHost.start(Map.of(MCUEcoSystemIntegrationPlugIn.PLUGIN_ID, "plugin.xml",
				"missingprovider", "missingprovider/plugin.xml"));
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		PrintStream err = System.err;
		// Standard error is redirected to a buffer so the logged failure can be checked. The
		// finally block restores it even when the assertion fails.
		System.setErr(new PrintStream(log, true));
		try {
			assertNull(MCUEcoSystemIntegrationRegistry.getInstance().getIocGeneratorProvider());
		} finally {
			System.setErr(err);
		}
		// The logger prints the plug-in id and ": " before the stack trace, so the buffer must
		// begin with them. The trace must name the class that couldn't be loaded.
		assertTrue(log.toString().startsWith(MCUEcoSystemIntegrationPlugIn.PLUGIN_ID + ": "), log.toString());
		assertTrue(log.toString().contains("missingprovider.NoSuchProvider"), log.toString());
		// With no provider, no generator is given, each mode set is empty rather than null, and
		// even an STM32 name isn't supported for the IOC editor.
		assertNull(MCUEcoSystemIntegrationHelper.getIocGenerator());
		assertTrue(MCUEcoSystemIntegrationHelper.getIocGeneratorLibraryCopyModeSet(false).isEmpty());
		assertTrue(MCUEcoSystemIntegrationHelper.getIocGeneratorProjectRootModeSet().isEmpty());
		assertTrue(MCUEcoSystemIntegrationHelper.getIocGeneratorProjectStructureModeSet().isEmpty());
		assertFalse(MCUEcoSystemIntegrationHelper.isIocEditorSupported("STM32F401RETx"));
	}
}
