/*
 * Checks, through compareTo and toString, that modes added out of order iterate by value and print
 * as their labels.
 */
package com.st.stm32cube.common.ecosystemintegration.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class IocGeneratorModeTest {

	@Test
	void modesAreOrderedByValueAndShowTheirLabel() {
		TreeSet<IocGeneratorLibraryCopyMode> modes = new TreeSet<IocGeneratorLibraryCopyMode>(List.of(
				new IocGeneratorLibraryCopyMode(2, "two"), new IocGeneratorLibraryCopyMode(0, "zero"),
				new IocGeneratorLibraryCopyMode(1, "one")));
		// Added as 2, 0, 1, the modes sort to 0, 1, 2. The set's toString then joins each mode's
		// label.
		assertEquals("[zero, one, two]", modes.toString());
	}
}
