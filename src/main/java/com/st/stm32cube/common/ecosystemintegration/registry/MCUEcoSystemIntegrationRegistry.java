package com.st.stm32cube.common.ecosystemintegration.registry;

import com.st.stm32cube.common.ecosystemintegration.MCUEcoSystemIntegrationPlugIn;
import com.st.stm32cube.common.logger.MCULoggerPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * This class offers an entry point to find the MCU ecosystem
 * {@link com.st.stm32cube.common.ecosystemintegration}.
 * 
 */
public class MCUEcoSystemIntegrationRegistry {

	/** unique instance */
	private static MCUEcoSystemIntegrationRegistry instance = null;

	/**
	 * @return uniq instance of the class
	 */
	public static MCUEcoSystemIntegrationRegistry getInstance() {
		// Lazy creation is not synchronized, so two threads calling this at the same time can each
		// build an instance and load the extensions twice.
		if (instance == null) {
			instance = new MCUEcoSystemIntegrationRegistry();
		}
		return instance;
	}

	/** Provider of the IOC generator. {@link IIocGeneratorProvider} */
	private IIocGeneratorProvider iocGeneratorProvider;

	/**
	 * Constructor. It load the extensions provided for the ecosystem integration and build the
	 * associated objects.
	 */
	private MCUEcoSystemIntegrationRegistry() {
		// Extensions are read once, at construction. Providers contributed later are not seen by
		// this instance.
		loadExtensions();
	}

	/**
	 * Load the extensions for the integration with external component from MCU ecosystem (e.g.:
	 * STM32CubeMX)
	 */
	private void loadExtensions() {
		loadAddonFeatureExtensions();
	}
	

	/**
	 * Load the extensions for the integration with addon features from MCU ecosystem (e.g.: IOC
	 * generator)
	 */
	private void loadAddonFeatureExtensions() {
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		// If no plug-in declares this extension point, the registry returns null here and the next
		// line throws.
		IExtensionPoint ep = reg.getExtensionPoint(
				MCUEcoSystemIntegrationRegistryConstants.EXTENSION_POINT_PROVIDER__ECOSYSTEM_ADAPTERS);
		IExtension[] exts = ep.getExtensions();
		for (int i = 0; i < exts.length; i++) {
			for (IConfigurationElement elem : exts[i].getConfigurationElements()) {
				// Only IocGenerator elements are used. If several extensions declare one, each
				// overwrites the last, so the last one processed is kept.
				if (elem.getName().equals(
						MCUEcoSystemIntegrationRegistryConstants.EXTENSION_ELEMENT__IOC_GENERATOR__FEATURE)) {
					try {
						// This instantiates the class named in the provider attribute of the
						// extension. The cast fails with ClassCastException if that class does not
						// implement IIocGeneratorProvider.
						iocGeneratorProvider = (IIocGeneratorProvider) elem
								.createExecutableExtension(MCUEcoSystemIntegrationRegistryConstants.EXTENSION_ELEMENT_ATTRIBUTE__IOC_GENERATOR__PROVIDER);
					} catch (CoreException e) {
						// A provider that fails to load is logged and skipped, leaving the field
						// null unless another element succeeds.
						MCULoggerPlugin.logException(MCUEcoSystemIntegrationPlugIn.getUniqueIdentifier(), e);
					}
				}
			}
		}
	}

	/**
	 * @return the implementation of the IOC generator from the ecosystem (e.g.:STM32CubeMX).Return
	 *         null if the generator is not available for any reason
	 */
	public IIocGeneratorProvider getIocGeneratorProvider() {
		// Null when no extension supplied a provider or every one failed to load.
		return iocGeneratorProvider;
	}

}
