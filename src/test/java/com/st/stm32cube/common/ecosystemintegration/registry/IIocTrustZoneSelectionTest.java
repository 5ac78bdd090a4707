/*
 * Checks that getActiveContext lists the selected TrustZone contexts, empty when none is selected,
 * with the secure one first.
 */
package com.st.stm32cube.common.ecosystemintegration.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class IIocTrustZoneSelectionTest {

	@Test
	void activeContextsSecureFirst() {
		IIocTrustZoneSelection selection = new IIocTrustZoneSelection();
		// A new selection has nothing selected, so the list is empty rather than null.
		assertEquals(List.of(), selection.getActiveContext());
		selection.setIsSecureSelected(true);
		assertEquals(List.of("M33S"), selection.getActiveContext());
		selection.setIsNonSecureSelected(true);
		assertEquals(List.of("M33S", "M33NS"), selection.getActiveContext());
	}
}
