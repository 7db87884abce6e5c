/*
 * Declares no members of its own, so it carries only what UserDateRecordData provides.
 */
package com.garmetor.wristband.app.data.entity.data.temperature;

import com.garmetor.wristband.app.data.entity.data.UserDateRecordData;

public class TemperatureSyncInfo extends UserDateRecordData {
}
