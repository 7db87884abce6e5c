package com.github.rennelio.tool.storage;

import java.io.File;

/**
 * One storage volume found by StorageUtil.
 */
public class VolumeInfo {
    public String name;
    public File path;
    public boolean isPrimary;
    public boolean isRemovable;
    public boolean isEmulated;
    /**
     * One of the Environment.MEDIA_* states.
     */
    public String state;
}
