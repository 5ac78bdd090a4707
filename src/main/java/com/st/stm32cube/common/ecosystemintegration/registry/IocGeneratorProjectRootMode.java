package com.st.stm32cube.common.ecosystemintegration.registry;

/**
 * A project root mode of the IOC generator.
 */
public class IocGeneratorProjectRootMode extends IocGeneratorMode<IocGeneratorProjectRootMode> {

	/**
	 * @param value
	 *            project root mode value passed to and read from the IOC generator
	 * @param label
	 *            label shown for this mode
	 */
	public IocGeneratorProjectRootMode(int value, String label) {
		// Only the value decides order; a TreeSet drops a second mode with the same value.
		super(value, label);
	}
}
