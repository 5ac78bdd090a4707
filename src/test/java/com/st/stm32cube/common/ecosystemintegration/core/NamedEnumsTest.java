/*
 * Checks fromString of BoardTypeEnum, CompilerEnum and MarketingStatusEnum. Each constant must
 * round-trip through toString, chosen aliases must map to constants, and unknown text or null must
 * give null rather than throw.
 */
package com.st.stm32cube.common.ecosystemintegration.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class NamedEnumsTest {

	@Test
	void boardTypes() {
		for (BoardTypeEnum board : BoardTypeEnum.values()) {
			assertEquals(board, BoardTypeEnum.fromString(board.toString()));
		}
		assertEquals(BoardTypeEnum.BOARD_TYPE_NUCLEO_64, BoardTypeEnum.fromString("NUCLEO-64"));
		// Spelling must match: "Nucleo 64", with a space for the hyphen, gives null.
		assertNull(BoardTypeEnum.fromString("Nucleo 64"));
		assertNull(BoardTypeEnum.fromString(null));
	}

	@Test
	void compilers() {
		for (CompilerEnum compiler : CompilerEnum.values()) {
			assertEquals(compiler, CompilerEnum.fromString(compiler.toString()));
		}
		// "keil" is accepted as a name of RVDS.
		assertEquals(CompilerEnum.RVDS, CompilerEnum.fromString("keil"));
		assertNull(CompilerEnum.fromString("clang"));
		assertNull(CompilerEnum.fromString(null));
	}

	@Test
	void marketingStatuses() {
		for (MarketingStatusEnum status : MarketingStatusEnum.values()) {
			assertEquals(status, MarketingStatusEnum.fromString(status.toString()));
		}
		// Several statuses fold into others: "NRND" gives DEPRECATED, "proposal" gives PREVIEW and
		// "evaluation" gives ACTIVE.
		assertEquals(MarketingStatusEnum.DEPRECATED, MarketingStatusEnum.fromString("NRND"));
		assertEquals(MarketingStatusEnum.PREVIEW, MarketingStatusEnum.fromString("proposal"));
		assertEquals(MarketingStatusEnum.ACTIVE, MarketingStatusEnum.fromString("evaluation"));
		assertNull(MarketingStatusEnum.fromString("retired"));
		assertNull(MarketingStatusEnum.fromString(null));
		// The default status is ACTIVE.
		assertEquals(MarketingStatusEnum.ACTIVE, MarketingStatusEnum.getDefault());
	}
}
