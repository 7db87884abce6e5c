/*
 * Converts a UUID to its standard string form and back; fromStr throws IllegalArgumentException on
 * malformed text.
 */
package com.garmetor.wristband.app.data.entity.converter;

import java.util.UUID;

public class UUIDConverter {

    public static String fromUUID(UUID uuid) {
        return uuid.toString();
    }

    public static UUID fromStr(String uuidStr) {
        return UUID.fromString(uuidStr);
    }

}
