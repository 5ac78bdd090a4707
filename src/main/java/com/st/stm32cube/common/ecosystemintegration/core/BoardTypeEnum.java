/*
 * Converts board-type names between text and enum constants. fromString matches text
 * case-insensitively against fixed lowercase labels, and toString returns the display label for a
 * constant. Each label from toString, lowercased with the English locale, equals the fromString
 * case for the same constant, so the two methods round-trip. Null or unrecognized text yields null
 * rather than an exception.
 */
package com.st.stm32cube.common.ecosystemintegration.core;

import java.util.Locale;

/**
 * Enum to identify Board types
 * 
 */
public enum BoardTypeEnum {
    BOARD_TYPE_DISCOVERY_KIT,
    BOARD_TYPE_EVALUATION_BOARD,
    BOARD_TYPE_NUCLEO_144,
    BOARD_TYPE_NUCLEO_64,
    BOARD_TYPE_NUCLEO_32,
    BOARD_TYPE_NUCLEO_264,
    BOARD_TYPE_NUCLEO_48,
    BOARD_TYPE_Connectivity_Expansion_Board,
    BOARD_TYPE_Nucleo_USB_Dongle;

    /**
     *
     * @param boardTypeStr board type as text
     * @return {@link BoardTypeEnum} from a string
     */
    static public BoardTypeEnum fromString(String boardTypeStr) {
        if (boardTypeStr != null) {
            // Lowercasing with Locale.ENGLISH keeps matching independent of the default locale;
            // for example "NUCLEO-64" becomes "nucleo-64" and maps to BOARD_TYPE_NUCLEO_64.
            // Whitespace is not trimmed, so " Nucleo-64" matches no case.
            switch (boardTypeStr.toLowerCase(Locale.ENGLISH)) {
                case "discovery kit":
                    return BOARD_TYPE_DISCOVERY_KIT;
                case "evaluation board":
                    return BOARD_TYPE_EVALUATION_BOARD;
                case "nucleo-144":
                    return BOARD_TYPE_NUCLEO_144;
                case "nucleo-64":
                    return BOARD_TYPE_NUCLEO_64;
                case "nucleo-32":
                    return BOARD_TYPE_NUCLEO_32;
                case "nucleo-264":
                    return BOARD_TYPE_NUCLEO_264;
                case "nucleo-48":
                    return BOARD_TYPE_NUCLEO_48;
                case "connectivity expansion board":
                    return BOARD_TYPE_Connectivity_Expansion_Board;
                case "nucleo usb dongle":
                    return BOARD_TYPE_Nucleo_USB_Dongle;
            }
        }
        // Reached for null input and for any text without a matching case, so callers must check
        // the result for null.
        return null;
    }

    @Override
    public String toString(){
        switch (this){
            case BOARD_TYPE_DISCOVERY_KIT:
                return "Discovery Kit";
            case BOARD_TYPE_EVALUATION_BOARD:
                return "Evaluation Board";
            case BOARD_TYPE_NUCLEO_144:
                return "Nucleo-144";
            case BOARD_TYPE_NUCLEO_64:
                return "Nucleo-64";
            case BOARD_TYPE_NUCLEO_32:
                return "Nucleo-32";
            case BOARD_TYPE_NUCLEO_264:
                return "Nucleo-264";
            case BOARD_TYPE_NUCLEO_48:
                return "Nucleo-48";
            case BOARD_TYPE_Connectivity_Expansion_Board:
                return "Connectivity Expansion Board";
            case BOARD_TYPE_Nucleo_USB_Dongle:
                return "Nucleo USB Dongle";
            // Only reached by a constant that has no case above; it then falls back to the
            // constant's name.
            default:
                return super.toString();
        }
    }
}
