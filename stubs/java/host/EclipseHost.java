/*
 * Example standing in for the Eclipse host: it reads the plug-ins' plugin.xml into the real
 * extension registry, without OSGi, then calls this plug-in as another plug-in would.
 */
package host;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

import com.st.stm32cube.common.ecosystemintegration.MCUEcoSystemIntegrationPlugIn;
import com.st.stm32cube.common.ecosystemintegration.core.MCUEcoSystemIntegrationHelper;
import com.st.stm32cube.common.ecosystemintegration.registry.IIocGeneratorAdapter;

/**
 * Does the host's part: the extension registry of the plug-ins given.
 */
public class EclipseHost {

	/** Id of the stand-in IOC generator's plug-in */
	public static final String IOC_GENERATOR_PLUGIN_ID = "iocgenerator"; //$NON-NLS-1$

	/**
	 * Creates the extension registry, adds each plug-in's plugin.xml to it and makes it the
	 * default one. A JVM takes its default registry once.
	 *
	 * @param pluginXmlByPluginId
	 *            class path resource of each plug-in's plugin.xml, by the plug-in's id
	 */
	public static void start(Map<String, String> pluginXmlByPluginId) throws CoreException, IOException {
		Object token = new Object();
		IExtensionRegistry registry = RegistryFactory.createRegistry(null, token, null);
		for (Map.Entry<String, String> plugin : pluginXmlByPluginId.entrySet()) {
			try (InputStream pluginXml = EclipseHost.class.getClassLoader().getResourceAsStream(plugin.getValue())) {
				registry.addContribution(pluginXml, ContributorFactorySimple.createContributor(plugin.getKey()), false,
						plugin.getValue(), null, token);
			}
		}
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
	}

	/**
	 * Starts this plug-in with the stand-in IOC generator's, and prints what it offers.
	 *
	 * @param args
	 *            targets to check for the IOC editor
	 */
	public static void main(String[] args) throws CoreException, IOException {
		start(Map.of(MCUEcoSystemIntegrationPlugIn.getUniqueIdentifier(), "plugin.xml", //$NON-NLS-1$
				IOC_GENERATOR_PLUGIN_ID, "iocgenerator/plugin.xml")); //$NON-NLS-1$
		IIocGeneratorAdapter generator = MCUEcoSystemIntegrationHelper.getIocGenerator();
		System.out.println(generator == null ? "No IOC generator" : "IOC generator: " + generator.getClass().getName()); //$NON-NLS-1$ //$NON-NLS-2$
		System.out.println("Library copy modes: " + MCUEcoSystemIntegrationHelper.getIocGeneratorLibraryCopyModeSet(false)); //$NON-NLS-1$
		System.out.println("Project root modes: " + MCUEcoSystemIntegrationHelper.getIocGeneratorProjectRootModeSet()); //$NON-NLS-1$
		System.out.println("Project structure modes: " + MCUEcoSystemIntegrationHelper.getIocGeneratorProjectStructureModeSet()); //$NON-NLS-1$
		for (String target : args) {
			System.out.println(target + ": IOC editor " //$NON-NLS-1$
					+ (MCUEcoSystemIntegrationHelper.isIocEditorSupported(target) ? "supported" : "not supported")); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
