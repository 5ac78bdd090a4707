package com.st.stm32cube.common.ecosystemintegration.core;

/**
 * Enum to identify different ARM Architectures
 */
public enum ArmArchitecture {
    ARMv4T,
    ARMv5TE,
    ARMv5TEJ,
    ARMv7_A,
    ARMv8_A,
    ARMv6_M,
    ARMv7_M,
    ARMv7E_M,
    ARMv8_M,
    ARMv7_R;

    /**
     * Function to get the ARM Architecture from the CPU core.
     * @param cpuCore {@link CpuCoreEnum} CPU core.
     * @return {@link ArmArchitecture}
     */
    public static ArmArchitecture fromCpuCore(CpuCoreEnum cpuCore) {
        // Throws NullPointerException on a null core; the mapping lives entirely in CpuCoreEnum.
        return cpuCore.getArmArchitecture();
    }

    /**
     * Function to identify if this architecture is an M ARM Architectures.
     * An M architecture has only one operation mode and uses the Thumb instruction set. 
     * No traditional ARM instruction set.
     * @return <code>true</code> if the architecture is an M Architecture else <code>false</code>
     */
    public boolean isMArchitecture() {
        // A new M-profile constant must be added here, otherwise it falls to default and reports
        // false.
        switch (this) {
            case ARMv6_M: // Cortex-M0, Cortex-M0+, Cortex-M1
            case ARMv7_M: // Cortex-M3
            case ARMv7E_M: // Cortex-M4, Cortex-M7
            case ARMv8_M: // Cortex-M23, Cortex-M33                
                return true;
            default:
                return false;
        }
    }

    /**
     * Function to identify if this architecture is an A ARM Architectures.
     * An A architecture can run multiple operation modes (supervisor/user).
     * Each mode has its own registers. 
     * The registers for an execution mode can be restored on the return from the mode.
     * @return <code>true</code> if the architecture is an A Architecture else <code>false</code>
     */
    public boolean isAArchitecture() {
        // The R and pre-v7 architectures are neither A nor M, so both checks return false for
        // them.
        switch (this) {
            case ARMv7_A:
            case ARMv8_A:
                return true;
            default:
                return false;
        }
    }
}
