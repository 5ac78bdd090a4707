package com.st.stm32cube.common.ecosystemintegration.registry;

/**
 * A mode offered by the IOC generator: the int value that the generator takes and gives back,
 * and the label that a list of modes shows. Modes of one kind are ordered by value.
 *
 * @param <M>
 *            the kind of mode
 */
public abstract class IocGeneratorMode<M extends IocGeneratorMode<M>> implements Comparable<M> {

	/** value passed to and read from the IOC generator */
	private final int value;

	/** label shown for this mode */
	private final String label;

	/**
	 * @param value
	 *            value passed to and read from the IOC generator
	 * @param label
	 *            label shown for this mode
	 */
	protected IocGeneratorMode(int value, String label) {
		this.value = value;
		this.label = label;
	}

	/**
	 * @return the value passed to and read from the IOC generator
	 */
	public int getValue() {
		return value;
	}

	/**
	 * @return the label shown for this mode
	 */
	@Override
	public String toString() {
		// A set of modes prints as its labels, e.g. "[zero, one, two]".
		return label;
	}

	/**
	 * Orders the modes by value.
	 */
	@Override
	public int compareTo(M other) {
		// Two modes with the same value compare as equal, so a TreeSet keeps only the first added,
		// whatever its label.
		return Integer.compare(value, other.getValue());
	}
}
