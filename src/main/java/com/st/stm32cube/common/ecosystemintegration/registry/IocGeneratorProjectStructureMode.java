package com.st.stm32cube.common.ecosystemintegration.registry;

/**
 * A project structure mode of the IOC generator.
 */
public class IocGeneratorProjectStructureMode extends IocGeneratorMode<IocGeneratorProjectStructureMode> {

	/**
	 * @param value
	 *            project structure mode value passed to and read from the IOC generator
	 * @param label
	 *            label shown for this mode
	 */
	public IocGeneratorProjectStructureMode(int value, String label) {
		// The value alone orders modes, so two modes sharing a value count as one in a TreeSet.
		super(value, label);
	}
}
