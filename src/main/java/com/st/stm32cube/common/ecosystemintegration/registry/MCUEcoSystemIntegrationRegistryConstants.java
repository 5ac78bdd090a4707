package com.st.stm32cube.common.ecosystemintegration.registry;

/**
 * Static constants for the registry of the MCU ecosystem support
 * 
 */
public abstract class MCUEcoSystemIntegrationRegistryConstants {

	/**
	 * Name of the extension point to declare an extension (ecosystem adapters)
	 */
	static final String EXTENSION_POINT_PROVIDER__ECOSYSTEM_ADAPTERS = "com.st.stm32cube.common.ecosystemintegration"; //$NON-NLS-1$

	/**
	 * IOC generator element for the extension
	 */
	static final String EXTENSION_ELEMENT__IOC_GENERATOR__FEATURE = "IocGenerator"; //$NON-NLS-1$

	/**
	 * {@link IIocGeneratorProvider} attribute of the extension
	 */
	static final String EXTENSION_ELEMENT_ATTRIBUTE__IOC_GENERATOR__PROVIDER = "provider"; //$NON-NLS-1$

}
