package com.st.stm32cube.common.ecosystemintegration.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.st.stm32cube.common.ecosystemintegration.MCUEcoSystemIntegrationPlugIn;
import com.st.stm32cube.common.ecosystemintegration.registry.IIocGeneratorAdapter;

import host.EclipseHost;
import iocgenerator.StandInIocGeneratorAdapter;

/** This plug-in with the stand-in IOC generator's, as the host starts them. */
class MCUEcoSystemIntegrationHelperTest {

	/**
	 * Runs once for the class, because EclipseHost notes that a JVM takes its default registry
	 * once.
	 */
	@BeforeAll
	static void startHost() throws Exception {
		EclipseHost.start(Map.of(MCUEcoSystemIntegrationPlugIn.PLUGIN_ID, "plugin.xml",
				EclipseHost.IOC_GENERATOR_PLUGIN_ID, "iocgenerator/plugin.xml"));
	}

	@Test
	void contributedGeneratorIsFoundAndServes() {
		IIocGeneratorAdapter generator = MCUEcoSystemIntegrationHelper.getIocGenerator();
		assertInstanceOf(StandInIocGeneratorAdapter.class, generator);
		assertEquals(generator.getLibraryCopyModeSet(true), MCUEcoSystemIntegrationHelper.getIocGeneratorLibraryCopyModeSet(true));
		assertEquals(generator.getProjectRootModeSet(), MCUEcoSystemIntegrationHelper.getIocGeneratorProjectRootModeSet());
		assertEquals(generator.getProjectStructureModeSet(), MCUEcoSystemIntegrationHelper.getIocGeneratorProjectStructureModeSet());
		// Makes sure the comparisons above weren't between two empty sets.
		assertFalse(MCUEcoSystemIntegrationHelper.getIocGeneratorProjectRootModeSet().isEmpty());
		assertTrue(MCUEcoSystemIntegrationHelper.isIocEditorSupported("STM32F401RETx"));
		assertFalse(MCUEcoSystemIntegrationHelper.isIocEditorSupported("NUCLEO-F401RE"));
		assertFalse(MCUEcoSystemIntegrationHelper.isIocEditorSupported(null));
	}
}
