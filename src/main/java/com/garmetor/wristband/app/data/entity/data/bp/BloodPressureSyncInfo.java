/*
 * Adds no members; it reuses UserDateRecordData's fields under its own distinct type.
 */
package com.garmetor.wristband.app.data.entity.data.bp;

import com.garmetor.wristband.app.data.entity.data.UserDateRecordData;

public class BloodPressureSyncInfo extends UserDateRecordData {
}
