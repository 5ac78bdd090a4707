package com.st.stm32cube.common.ecosystemintegration.registry;

/**
 * Contributed through the extension registry; callers must handle a null generator.
 */
public interface IIocGeneratorProvider {

	/**
	 * @return the ioc generator implementation. Return null if the generator has been disabled on
	 *         purpose
	 */
	public IIocGeneratorAdapter getIocGenerator();
}
