/*
 * Static helpers that estimate stride, weight, distance and calories from a user profile, with
 * defaults when the profile is missing.
 */
package com.garmetor.wristband.app.domain;

import com.garmetor.wristband.app.data.entity.UserEntity;

public class DomainUtils {

    public static float getStepLength(UserEntity userEntity) {
        float height = 0;
        boolean isMale = false;
        if (userEntity != null) {
            height = userEntity.getHeight();
            isMale = userEntity.getSex() == 0;
        }
        // Sex code 0 uses 0.415, any other value 0.413. For example, height 170 with code 0 gives
        // 70.55, returned as 0.7055.
        float stepLength = height * (isMale ? 0.415f : 0.413f);
        // A null user gives 0, which is raised to 30, so 0.3 is returned.
        if (stepLength < 30) {
            stepLength = 30;
        } else if (stepLength > 100) {
            stepLength = 100;
        }
        return stepLength / 100f;
    }

    public static float getWeight(UserEntity userEntity) {
        float weight = 0;
        if (userEntity != null) {
            weight = userEntity.getWeight();
        }
        // A null user and a zero weight both fall back to 50.
        if (weight == 0) {
            weight = 50;
        }
        return weight;
    }

    public static float km2Calories(int step, float km, float weight) {
        return 0.78f * weight * km;
    }

    public static float step2Km(int step, float stepLength) {
        return step * stepLength / 1000f;
    }

}
