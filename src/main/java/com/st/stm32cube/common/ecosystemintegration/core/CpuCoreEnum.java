package com.st.stm32cube.common.ecosystemintegration.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * Enum of CPU core for STM32 devices.
 */
public enum CpuCoreEnum {
	
	ARM7TDMI,
	ARM7TDMI_S,
	ARM9,
	ARM920T,
	ARM922T,
	ARM926EJ_S,
	ARM946E_S,
	ARM966E_S,
	ARM968E_S,
	
	Cortex_A5,
	Cortex_A7,
	Cortex_A8,
	Cortex_A9,
	Cortex_A12,
	Cortex_A15,
	Cortex_A17,
	Cortex_A35,
	Cortex_A53,
	Cortex_A57,
	Cortex_A72,
	
	Cortex_M0,
	Cortex_M0plus,
	Cortex_M1,
	Cortex_M3,
	Cortex_M4,
	Cortex_M7,
	Cortex_M23,
	Cortex_M33,
	Cortex_M55,
	Cortex_M85,
	
	Cortex_R4,
	Cortex_R5,
	Cortex_R7;
	
	/**
	 * Constructs an enumerated type {@link CpuCoreEnum} from a {@link String} name.
	 *
	 * The test is case-insensitive.
	 *
	 * Thus, for instance:
	 * <ul>
     *   <li>Cortex-M0plus, Cortex-M0+ and CoRTeX-M0pLus shall be recognized as Cortex_M0plus</li>
     *   <li>Cortex M0plus will not be recognized</li>
     * </ul>
     *
     * In the case where the CPU core is not known, an {@link IllegalArgumentException} will be thrown.
	 *
	 * @param cpuCoreStr the string to parse.
	 * @return the matching enumerated type.
	 *
	 * @throws IllegalArgumentException if the string provided does not match any CPU core.
	 */
	public static CpuCoreEnum fromString(final String cpuCoreStr) throws IllegalArgumentException {
		
		// A null name skips the switch and falls through to the exception below, so null and
		// unknown names fail the same way.
		if (cpuCoreStr != null) {
			// Lower-casing with a fixed English locale keeps matching independent of the default
			// locale; every case label must therefore be written in lower case or it can never
			// match.
			switch(cpuCoreStr.toLowerCase(Locale.ENGLISH)) {
				case "arm7tdmi":
				// Several aliases map to one constant, so fromString(c.toString()) returns c, but
				// toString() of the result need not give back the input string.
				case "sc100":
					return ARM7TDMI;
				case "arm7tdmi-s":
					return ARM7TDMI_S;
				case "arm9":
					return ARM9;
				case "arm920t":
					return ARM920T;
				case "arm922t":
					return ARM922T;
				case "arm926ej-s":
					return ARM926EJ_S;
				case "arm946e-s":
					return ARM946E_S;
				case "arm966e-s":
					return ARM966E_S;
				case "arm968e-s":
					return ARM968E_S;
				case "cortex-a5":
					return Cortex_A5;
				case "cortex-a7":
				case "arm cortex-a7":
					return Cortex_A7;
				case "cortex-a8":
					return Cortex_A8;
				case "cortex-a9":
					return Cortex_A9;
				case "cortex-a12":
					return Cortex_A12;
				case "cortex-a15":
					return Cortex_A15;
				case "cortex-a17":
					return Cortex_A17;
				case "cortex-a35":
				case "arm cortex-a35":
					return Cortex_A35;
				case "cortex-a53":
					return Cortex_A53;
				case "cortex-a57":
					return Cortex_A57;
				case "cortex-a72":
					return Cortex_A72;
				case "cortex-m0":
				case "arm cortex-m0":
				case "sc000":
					return Cortex_M0;
				case "cortex-m0plus":
				// Both "Cortex-M0+" and "Cortex-M0plus" land here, while toString() always yields
				// "Cortex-M0plus".
				case "cortex-m0+":
				case "arm cortex-m0+":
					return Cortex_M0plus;
				case "cortex-m1":
				case "arm cortex-m1":
					return Cortex_M1;
				case "cortex-m3":
				case "arm cortex-m3":
				case "sc300":
					return Cortex_M3;
				case "cortex-m4":
				case "arm cortex-m4":
					return Cortex_M4;
				case "cortex-m7":
				case "arm cortex-m7":
					return Cortex_M7;
				case "cortex-m23":
				case "arm cortex-m23":
					return Cortex_M23;
				case "cortex-m33":
				case "arm cortex-m33":
					return Cortex_M33;
				case "cortex-m55":
				case "arm cortex-m55":
					return Cortex_M55;
				case "cortex-m85":
				case "arm cortex-m85":
					return Cortex_M85;
				case "cortex-r4":
					return Cortex_R4;
				case "cortex-r5":
					return Cortex_R5;
				case "cortex-r7":
					return Cortex_R7;
			}
		}
		// Reached for null, for an unlisted name, and for a known name with other separators, such
		// as a space instead of the hyphen.
		throw new IllegalArgumentException("Unknown CPU core: " + cpuCoreStr);
	}
	
	/**
	 * Gives the display name of this CPU core.
	 *
	 * @return the display name of this CPU core.
	 */
	@Override
	public String toString() {
		// The switch lists every constant, so the super.toString() fallback only runs for a
		// constant added without its own case here; that constant would then show its Java name,
		// underscores included.
		switch (this) {
			case ARM7TDMI:    return "ARM7TDMI";
			case ARM7TDMI_S:  return "ARM7TDMI-S";
			case ARM9:        return "ARM9";
			case ARM920T:     return "ARM920T";
			case ARM922T:     return "ARM922T";
			case ARM926EJ_S:  return "ARM926EJ-S";
			case ARM946E_S:   return "ARM946E-S";
			case ARM966E_S:   return "ARM966E-S";
			case ARM968E_S:   return "ARM968E-S";
			case Cortex_A5:   return "Cortex-A5";
			case Cortex_A7:   return "Cortex-A7";
			case Cortex_A8:   return "Cortex-A8";
			case Cortex_A9:   return "Cortex-A9";
			case Cortex_A12:  return "Cortex-A12";
			case Cortex_A15:  return "Cortex-A15";
			case Cortex_A17:  return "Cortex-A17";
			case Cortex_A35:  return "Cortex-A35";
			case Cortex_A53:  return "Cortex-A53";
			case Cortex_A57:  return "Cortex-A57";
			case Cortex_A72:  return "Cortex-A72";
			case Cortex_M0:   return "Cortex-M0";
			case Cortex_M0plus: return "Cortex-M0plus";
			case Cortex_M1:   return "Cortex-M1";
			case Cortex_M3:   return "Cortex-M3";
			case Cortex_M4:   return "Cortex-M4";
			case Cortex_M7:   return "Cortex-M7";
			case Cortex_M23:  return "Cortex-M23";
			case Cortex_M33:  return "Cortex-M33";
			case Cortex_M55:  return "Cortex-M55";
			case Cortex_M85:  return "Cortex-M85";
			case Cortex_R4:   return "Cortex-R4";
			case Cortex_R5:   return "Cortex-R5";
			case Cortex_R7:   return "Cortex-R7";
		}
		
		return super.toString();
	}
	
	/**
	 * Gives the ARM architecture of this CPU core.
	 *
	 * @return the matching ARM architecture.
	 */
	public ArmArchitecture getArmArchitecture() {
		// Unlike toString() and getShortName(), an unlisted constant throws here instead of
		// falling back, so a new constant must be added to this switch too.
		switch (this) {
			case ARM7TDMI:    return ArmArchitecture.ARMv4T;
			case ARM7TDMI_S:  return ArmArchitecture.ARMv4T;
			case ARM9:        return ArmArchitecture.ARMv4T;
			case ARM920T:     return ArmArchitecture.ARMv4T;
			case ARM922T:     return ArmArchitecture.ARMv4T;
			case ARM926EJ_S:  return ArmArchitecture.ARMv5TEJ;
			case ARM946E_S:   return ArmArchitecture.ARMv5TE;
			case ARM966E_S:   return ArmArchitecture.ARMv5TE;
			case ARM968E_S:   return ArmArchitecture.ARMv5TE;
			case Cortex_A5:   return ArmArchitecture.ARMv7_A;
			case Cortex_A7:   return ArmArchitecture.ARMv7_A;
			case Cortex_A8:   return ArmArchitecture.ARMv7_A;
			case Cortex_A9:   return ArmArchitecture.ARMv7_A;
			case Cortex_A12:  return ArmArchitecture.ARMv7_A;
			case Cortex_A15:  return ArmArchitecture.ARMv7_A;
			case Cortex_A17:  return ArmArchitecture.ARMv7_A;
			case Cortex_A35:  return ArmArchitecture.ARMv8_A;
			case Cortex_A53:  return ArmArchitecture.ARMv8_A;
			case Cortex_A57:  return ArmArchitecture.ARMv8_A;
			case Cortex_A72:  return ArmArchitecture.ARMv8_A;
			case Cortex_M0:   return ArmArchitecture.ARMv6_M;
			case Cortex_M0plus: return ArmArchitecture.ARMv6_M;
			case Cortex_M1:   return ArmArchitecture.ARMv6_M;
			case Cortex_M3:   return ArmArchitecture.ARMv7_M;
			case Cortex_M4:   return ArmArchitecture.ARMv7E_M;
			case Cortex_M7:   return ArmArchitecture.ARMv7E_M;
			case Cortex_M23:  return ArmArchitecture.ARMv8_M;
			case Cortex_M33:  return ArmArchitecture.ARMv8_M;
			case Cortex_M55:  return ArmArchitecture.ARMv8_M;
			case Cortex_M85:  return ArmArchitecture.ARMv8_M;
			case Cortex_R4:   return ArmArchitecture.ARMv7_R;
			case Cortex_R5:   return ArmArchitecture.ARMv7_R;
			case Cortex_R7:   return ArmArchitecture.ARMv7_R;
			// Quotes the display name, since the string concatenation calls toString().
			default:          throw new IllegalArgumentException("CPU core " + this + " not handled.");
		}
	}
	
	/**
	 * Gives the short name of this CPU core.
	 *
	 * @return the short name of this CPU core.
	 */
	public String getShortName() {
		// Short names are not uniform: Cortex_A9 and Cortex_A15 give "A9" and "A15", while the
		// other A cores carry a "CA" prefix, so callers cannot rebuild a short name from the core
		// number.
		switch (this) {
			case ARM7TDMI:    return "ARM7TDMI";
			case ARM7TDMI_S:  return "ARM7TDMI-S";
			case ARM9:        return "ARM9";
			case ARM920T:     return "ARM920T";
			case ARM922T:     return "ARM922T";
			case ARM926EJ_S:  return "ARM926EJ-S";
			case ARM946E_S:   return "ARM946E-S";
			case ARM966E_S:   return "ARM966E-S";
			case ARM968E_S:   return "ARM968E-S";
			case Cortex_A5:   return "CA5";
			case Cortex_A7:   return "CA7";
			case Cortex_A8:   return "CA8";
			case Cortex_A9:   return "A9";
			case Cortex_A12:  return "CA12";
			case Cortex_A15:  return "A15";
			case Cortex_A17:  return "CA17";
			case Cortex_A35:  return "CA35";
			case Cortex_A53:  return "CA53";
			case Cortex_A57:  return "CA57";
			case Cortex_A72:  return "CA72";
			case Cortex_M0:   return "CM0";
			case Cortex_M0plus: return "CM0plus";
			case Cortex_M1:   return "CM1";
			case Cortex_M3:   return "CM3";
			case Cortex_M4:   return "CM4";
			case Cortex_M7:   return "CM7";
			case Cortex_M23:  return "CM23";
			case Cortex_M33:  return "CM33";
			case Cortex_M55:  return "CM55";
			case Cortex_M85:  return "CM85";
			case Cortex_R4:   return "CR4";
			case Cortex_R5:   return "CR5";
			case Cortex_R7:   return "CR7";
		}
		
		return super.toString();
	}
	
	/**
	 * Tells whether this CPU core supports the ARM TrustZone
	 * security architecture.
	 *
	 * @return <code>true</code> if TrustZone is supported,
	 * <code>false</code> otherwise.
	 */
	public boolean isTrustZoneSupported() {
		// Only the ARMv8-M cores listed here report TrustZone; every other constant, including the
		// A cores, returns false.
		switch (this) {
			case Cortex_M23:
			case Cortex_M33:
			case Cortex_M55:
			case Cortex_M85:  return true;
		}
		
		return false;
	}
	
	/**
	 * Tells whether the multi-CPU disabling feature is supported in the
	 * current set of CPU cores.
	 *
	 * @param cpuCores the set of CPU cores to check.
	 * @return <code>true</code> if multi-CPU disabling is supported,
	 * <code>false</code> otherwise.
	 */
	public static boolean isMultiCpuDisablingSupported(final Collection<CpuCoreEnum> cpuCores) {
		// Multi-CPU disabling is only supported
		// for a device with two CPU cores only:
		if (cpuCores.contains(CpuCoreEnum.Cortex_M0plus) &&
			cpuCores.contains(CpuCoreEnum.Cortex_M4) &&
			(cpuCores.size() == 2)) {
			// The size check makes a duplicate-free collection of exactly these two cores the only
			// true case, so {Cortex_M0plus, Cortex_M4, Cortex_M7} gives false. A List holding
			// Cortex_M4 twice has size 2 and no Cortex_M0plus, so it also gives false.
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Tells whether there is a CPU core enabling OS rich applications
	 * among the current set of CPU cores.
	 *
	 * This is the case when there is at least one ARMv-A
	 * architecture in the set.
	 *
	 * @param cpuCores the set of CPU cores to check.
	 * @return <code>true</code> if a rich OS can be used,
	 * <code>false</code> otherwise.
	 */
	public static boolean isRichOSSupported(final Set<CpuCoreEnum> cpuCores) {
		// An empty set returns false. getArmArchitecture() throws for a core it does not list, and
		// that exception propagates to the caller.
		for (CpuCoreEnum cpuCore : cpuCores) {
			if (cpuCore.getArmArchitecture().isAArchitecture()) {
				// There is at least one ARM A architecture
				// in the CPU cores. Rich OS is allowed:
				return true;
			}
		}
		
		// No Cortex-A cores is present in the CPU cores.
		// Rich OS is forbidden:
		return false;
	}
}
