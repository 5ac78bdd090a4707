/*
 * Checks CpuCoreEnum's name parsing, short names, ARM architecture mapping and TrustZone flag, and
 * its two static checks over groups of cores. The tests share no state, so they can run in any
 * order.
 */
package com.st.stm32cube.common.ecosystemintegration.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CpuCoreEnumTest {

	@Test
	void namesParseIgnoringCaseWithAliasesAndUnknownNamesThrow() {
		// fromString is expected to ignore case, so mixed-case text gives the same constant as
		// "Cortex-M0plus".
		assertEquals(CpuCoreEnum.Cortex_M0plus, CpuCoreEnum.fromString("CoRTeX-M0pLus"));
		// Aliases such as "Cortex-M0+" and "sc300" are accepted besides the names that toString
		// gives.
		assertEquals(CpuCoreEnum.Cortex_M0plus, CpuCoreEnum.fromString("Cortex-M0+"));
		assertEquals(CpuCoreEnum.Cortex_M3, CpuCoreEnum.fromString("sc300"));
		assertEquals("Cortex-M0plus", CpuCoreEnum.Cortex_M0plus.toString());
		// Short names follow no single pattern: "CM0plus" and "CA7" carry a leading C but "A9"
		// doesn't, so each case is checked on its own.
		assertEquals("CM0plus", CpuCoreEnum.Cortex_M0plus.getShortName());
		assertEquals("A9", CpuCoreEnum.Cortex_A9.getShortName());
		assertEquals("CA7", CpuCoreEnum.Cortex_A7.getShortName());
		// Each constant's toString must parse back to that constant, so a new constant whose name
		// isn't recognised fails here.
		for (CpuCoreEnum core : CpuCoreEnum.values()) {
			assertEquals(core, CpuCoreEnum.fromString(core.toString()));
		}
		// A null, an unknown core and a near miss with a space for the hyphen all throw
		// IllegalArgumentException rather than giving null, unlike the fromString methods in
		// NamedEnumsTest.
		assertThrows(IllegalArgumentException.class, () -> CpuCoreEnum.fromString(null));
		assertThrows(IllegalArgumentException.class, () -> CpuCoreEnum.fromString("Cortex-M99"));
		assertThrows(IllegalArgumentException.class, () -> CpuCoreEnum.fromString("Cortex M4"));
	}

	@Test
	void architecturesAndTrustZone() {
		assertEquals(ArmArchitecture.ARMv7E_M, CpuCoreEnum.Cortex_M4.getArmArchitecture());
		assertEquals(ArmArchitecture.ARMv8_A, ArmArchitecture.fromCpuCore(CpuCoreEnum.Cortex_A53));
		assertTrue(CpuCoreEnum.Cortex_M33.getArmArchitecture().isMArchitecture());
		assertFalse(CpuCoreEnum.Cortex_M33.getArmArchitecture().isAArchitecture());
		assertTrue(CpuCoreEnum.Cortex_A7.getArmArchitecture().isAArchitecture());
		assertFalse(CpuCoreEnum.Cortex_A7.getArmArchitecture().isMArchitecture());
		ArmArchitecture r = CpuCoreEnum.Cortex_R5.getArmArchitecture();
		// An R core is expected to count as neither M nor A, so isMArchitecture and
		// isAArchitecture aren't complements.
		assertFalse(r.isMArchitecture() || r.isAArchitecture());
		for (CpuCoreEnum core : CpuCoreEnum.values()) {
			// Calls getArmArchitecture on each constant only to show that none throws. The result
			// isn't checked.
			core.getArmArchitecture();
		}
		assertTrue(CpuCoreEnum.Cortex_M33.isTrustZoneSupported());
		assertFalse(CpuCoreEnum.Cortex_M4.isTrustZoneSupported());
		assertFalse(CpuCoreEnum.Cortex_A35.isTrustZoneSupported());
	}

	@Test
	void coreSets() {
		// The M0plus and M4 pair passes, but adding an M7, or pairing M4 with M7, fails, so the
		// check goes by which cores are present and not only by how many.
		assertTrue(CpuCoreEnum.isMultiCpuDisablingSupported(List.of(CpuCoreEnum.Cortex_M0plus, CpuCoreEnum.Cortex_M4)));
		assertFalse(CpuCoreEnum.isMultiCpuDisablingSupported(
				List.of(CpuCoreEnum.Cortex_M0plus, CpuCoreEnum.Cortex_M4, CpuCoreEnum.Cortex_M7)));
		assertFalse(CpuCoreEnum.isMultiCpuDisablingSupported(List.of(CpuCoreEnum.Cortex_M4, CpuCoreEnum.Cortex_M7)));
		// A set holding an A7 passes, one holding an R7 doesn't, and the empty set gives false
		// rather than throwing.
		assertTrue(CpuCoreEnum.isRichOSSupported(EnumSet.of(CpuCoreEnum.Cortex_M4, CpuCoreEnum.Cortex_A7)));
		assertFalse(CpuCoreEnum.isRichOSSupported(EnumSet.of(CpuCoreEnum.Cortex_M4, CpuCoreEnum.Cortex_R7)));
		assertFalse(CpuCoreEnum.isRichOSSupported(Set.of()));
	}
}
