package com.st.stm32cube.common.ecosystemintegration.registry;

/**
 * A library copy mode of the IOC generator.
 */
public class IocGeneratorLibraryCopyMode extends IocGeneratorMode<IocGeneratorLibraryCopyMode> {

	/**
	 * @param value
	 *            library copy mode value passed to and read from the IOC generator
	 * @param label
	 *            label shown for this mode
	 */
	public IocGeneratorLibraryCopyMode(int value, String label) {
		// Order and equality in sorted sets come from the value alone; the label is ignored.
		super(value, label);
	}
}
