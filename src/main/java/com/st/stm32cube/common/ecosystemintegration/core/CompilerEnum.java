/*
 * Maps compiler names to constants case-insensitively through fromString, and maps constants back
 * to upper-case labels through toString; null or unknown text gives null.
 */
package com.st.stm32cube.common.ecosystemintegration.core;

import java.util.Locale;

/**
 * Enum to identify compilers types
 * 
 */
public enum CompilerEnum {
    IAR,
    GCC,
    RVDS;

    /**
     *
     * @param compilerStr compiler as text
     * @return {@link CompilerEnum} from a string
     */
    static public CompilerEnum fromString(String compilerStr) {
        if (compilerStr != null) {
            switch (compilerStr.toLowerCase(Locale.ENGLISH)) {
                case "iar":
                    return IAR;
                case "rvds":
                // Both "keil" and "rvds" map to RVDS, so toString of the result is "RVDS" and the
                // text "keil" does not round-trip.
                case "keil":
                    return RVDS;
                case "gcc":
                    return GCC;
            }
        }
        return null;
    }

    @Override
    public String toString(){
        switch (this){
            case IAR:
                return "IAR";
            case GCC:
                return "GCC";
            case RVDS:
                return "RVDS";
            // Only reached by a constant that has no case above; it then falls back to the
            // constant's name.
            default:
                return super.toString();
        }
    }
}
