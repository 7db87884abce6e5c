package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.util.AppDebugOptions;

import io.reactivex.functions.Function;

/**
 * Maps a login result so the debug option can force the profile fill-in screen even for users who
 * already have a profile.
 */
public class AuthResultFunction implements Function<UserEntity, UserEntity> {

    @Override
    public UserEntity apply(UserEntity userEntity) throws Exception {

        // Debug option: pretend the profile is missing so the fill-in screen is always shown
        if (userEntity.getHasProfile() == 1) {
            // The flag is only checked when hasProfile is 1, so a user without a profile is passed
            // through unchanged.
            if (AppDebugOptions.isFillInfoAlways()) {
                // Mutates and returns the same entity rather than a copy, so every later
                // subscriber sees hasProfile as 0.
                userEntity.setHasProfile(0);
            }
        }

        return userEntity;
    }
}
