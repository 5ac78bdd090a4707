package com.st.stm32cube.common.ecosystemintegration.core;

import java.util.Locale;

/**
 * Marketing status used in MCU/MPU selector
 */
public enum MarketingStatusEnum {

	/**
	 * This constant has no doc of its own; its label and parse key are "ST Insider".
	 */
	ST_INSIDER,


	/**
	 * Status COMING SOON is visible on MCU selector but no device can be selected. This status
	 * indicates that the products is expected to be out soon and assign to a family or a target
	 * program.
	 */
	COMING_SOON,

	/**
	 * Status PREVIEW shall be used for products which are known from the public and belongs to a
	 * family. A STM32Cube pack shall be publicly available for this projects. Only documentation is
	 * available and no waitfor sourcing is activated
	 */
	PREVIEW,

	/**
	 * Status NEW is visible on MCU selector and selectable. The sourcing is not yet in place.
	 *
	 */
	NEW,

	/**
	 * Status ACTIVE is selectable in MCU/MPU selector.
	 *
	 */
	ACTIVE,

	/**
	 * Status NRND shows that a device is deprecated and shall not be selected by our customers.
	 *
	 */
	DEPRECATED,

	/**
	 * Status OBSOLETE shall be used for discontinued or obsolete product. This state should be used
	 * for selection indication. A deprecation strategy must be organized and organized before
	 * setting this information.
	 *
	 */
	OBSOLETE,

	/**
	 * Status RESTRICTED shall be used for a restricted project from upstream layers.
	 *
	 */
	RESTRICTED;


	/**
	 * Build a MarketingStatus object from a String
	 *
	 * @param marketingStatusStr
	 *            name shall match one of the MarketingEnums
	 * @return MarketingStatusEnum matching the string. Return null if the string does not match with
	 *         status in the enum
	 *
	 */
	public static MarketingStatusEnum fromString(String marketingStatusStr) {
		// A null input returns null rather than throwing, the same as an unrecognised name.
		if (marketingStatusStr != null) {
			// Matching ignores case, and Locale.ENGLISH keeps the lowering stable under locales
			// such as Turkish, so "ACTIVE" and "Active" both match.
			switch (marketingStatusStr.toLowerCase(Locale.ENGLISH)) {
			case "st insider":
				return ST_INSIDER;
			case "coming soon":
				return COMING_SOON;
			case "preview":
			// Several input spellings share one status: "proposal" maps to PREVIEW, "evaluation"
			// to ACTIVE and "nrnd" to DEPRECATED, so toString followed by fromString does not give
			// back the original input text.
			case "proposal":
				return PREVIEW;
			case "new":
				return NEW;
			case "evaluation":
			case "active":
				return ACTIVE;
			case "nrnd":
			case "deprecated":
				return DEPRECATED;
			case "obsolete":
				return OBSOLETE;
			case "restricted":
				return RESTRICTED;
			default:
				return null;
			}
		}
		else
			return null;
	}


	@Override
	public String toString() {
		// The labels here match the fromString cases after lower-casing, so each constant's label
		// parses back to the same constant.
		switch (this) {
		case ST_INSIDER:
			return "ST Insider";
		case COMING_SOON:
			return "Coming soon";
		case PREVIEW:
			return "Preview";
		case NEW:
			return "New";
		case ACTIVE:
			return "Active";
		case DEPRECATED:
			return "Deprecated";
		case OBSOLETE:
			return "Obsolete";
		case RESTRICTED:
			return "Restricted";
		default:
			// Only reachable if a constant is added without a label here; it then falls back to
			// the constant name.
			return super.toString();
		}
	}


	/**
	 * @return default Marketing Status
	 */
	public static MarketingStatusEnum getDefault() {
		// Callers can use this when fromString returns null.
		return ACTIVE;
	}
}
