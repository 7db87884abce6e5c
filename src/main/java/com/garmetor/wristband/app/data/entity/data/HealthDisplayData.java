/*
 * Contract for a timed health reading that exposes its time and two float values.
 */
package com.garmetor.wristband.app.data.entity.data;

import java.util.Date;

public interface HealthDisplayData {

    Date getHealthTime();

    /**
     * 数据1值
     */
    float getHealthValue1();

    /**
     * 数据2值
     */
    float getHealthValue2();

}
