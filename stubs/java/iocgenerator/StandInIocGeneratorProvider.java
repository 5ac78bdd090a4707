/*
 * Stand-in for the external IOC generator's plug-in, which can't be had here: the provider that
 * its plugin.xml contributes.
 */
package iocgenerator;

import com.st.stm32cube.common.ecosystemintegration.registry.IIocGeneratorAdapter;
import com.st.stm32cube.common.ecosystemintegration.registry.IIocGeneratorProvider;

/**
 * Provides the stand-in IOC generator.
 */
public class StandInIocGeneratorProvider implements IIocGeneratorProvider {

	private final IIocGeneratorAdapter generator = new StandInIocGeneratorAdapter();

	@Override
	public IIocGeneratorAdapter getIocGenerator() {
		return generator;
	}
}
