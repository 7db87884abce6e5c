package com.github.rennelio.tool.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class StorageUtil {

    public static final int SIZE_UNIT_IEC = 1024;
    public static final int SIZE_UNIT_SI = 1000;

    /**
     * Either {@link #SIZE_UNIT_IEC} or {@link #SIZE_UNIT_SI}.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SizeUnit {
    }

    private StorageUtil() {
    }

    /**
     * Get the root paths of all external volumes (emulated sdcard, sd card, usb stick) mounted on the device.
     *
     * @param context Apk context
     * @return Root paths of external volumes mounted on the device, ordered by Android os, or null if none found.
     */
    public static File[] getExternalVolumePaths(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //Derive each volume root by cutting the app-specific music directory suffix off its path
            File[] dirs = context.getExternalFilesDirs(Environment.DIRECTORY_MUSIC);
            // A null or empty directory array yields null rather than an empty array, and callers
            // check for both.
            if (dirs == null || dirs.length <= 0) {
                return null;
            }

            List<File> paths = new ArrayList<>();
            // The same suffix is built that getExternalFilesDirs appends under each volume root.
            // Cutting it off leaves the volume root itself.
            String afterPath = "/Android/data/" + context.getPackageName() + "/files/" + Environment.DIRECTORY_MUSIC;
            for (int i = 0; i < dirs.length; i++) {
                if (dirs[i] == null) {
                    continue;
                }
                String wholePath = dirs[i].getAbsolutePath();
                int index = wholePath.indexOf(afterPath);
                if (index < 0) {
                    continue;
                }
                // The result keeps the order of getExternalFilesDirs, so index 0 is the primary
                // volume when it is available.
                paths.add(new File(wholePath.substring(0, index)));
            }
            return paths.isEmpty() ? null : paths.toArray(new File[0]);
        } else {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            if (storageManager != null) {
                try {
                    // getVolumePaths is called by reflection because it is a hidden StorageManager
                    // method on these releases. Any reflection failure is logged and leads to a
                    // null return.
                    String[] paths =
                            (String[]) storageManager.getClass().getMethod("getVolumePaths").invoke(storageManager);
                    if (paths != null && paths.length > 0) {
                        File[] files = new File[paths.length];
                        for (int i = 0; i < files.length; i++) {
                            files[i] = new File(paths[i]);
                        }
                        return files;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Based on Android Version to choose which {@link #SIZE_UNIT_IEC} or {@link #SIZE_UNIT_SI}.
     * From Android 8.0 (API 26) on, use {@link #SIZE_UNIT_SI}, else {@link #SIZE_UNIT_IEC}.
     *
     * @return -
     */
    public static @SizeUnit
    int getDefaultSizeUnit() {
        // API 26 is Android 8.0.
        if (android.os.Build.VERSION.SDK_INT < 26) {
            return SIZE_UNIT_IEC;
        } else {
            return SIZE_UNIT_SI;
        }
    }

    /**
     * Get total size (in Byte) of the system and data partitions.
     *
     * @param sizeUnit SIZE_UNIT_IEC or SIZE_UNIT_SI, based on which Android Version.
     * @return result is rounded up to the next standard storage size
     */
    public static long getRomSize(@SizeUnit int sizeUnit) {
        // System and data sizes are added before rounding, so the result is one rounded total
        // rather than two rounded parts.
        long size = Environment.getRootDirectory().getTotalSpace()
                + Environment.getDataDirectory().getTotalSpace();
        return roundStorageSize(size, sizeUnit);
    }

    /**
     * Get all external storage/usb stick devices mounted on the android device as a list of {@link VolumeInfo}.
     *
     * @param context Apk context
     * @return null if no external storage found, else all the volume info.
     */
    public static List<VolumeInfo> getExternalVolumeInfos(Context context) {
        File[] paths = getExternalVolumePaths(context);
        // With no volume roots, null is returned rather than an empty list. An empty list comes
        // back only when the roots exist but none resolve.
        if (paths == null || paths.length <= 0) {
            return null;
        }

        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (storageManager == null) {
            return null;
        }

        List<VolumeInfo> infos = new ArrayList<>();
        // From API 24, getStorageVolume resolves each root directly. Roots it cannot resolve are
        // skipped, so the list can be shorter than the paths array.
        if (Build.VERSION.SDK_INT >= 24) {
            for (File file : paths) {
                StorageVolume storageVolume = storageManager.getStorageVolume(file);
                if (storageVolume != null) {
                    VolumeInfo info = new VolumeInfo();
                    info.name = storageVolume.getDescription(context);
                    info.path = file;
                    info.isPrimary = storageVolume.isPrimary();
                    info.isRemovable = storageVolume.isRemovable();
                    info.isEmulated = storageVolume.isEmulated();
                    info.state = storageVolume.getState();

                    infos.add(info);
                }
            }
        } else {
            try {
                // Before API 24, the hidden volume list is read by reflection. Any exception stops
                // the loop, and only the volumes already added are returned.
                Object[] volumes =
                        (Object[]) storageManager.getClass().getMethod("getVolumeList").invoke(storageManager);
                if (volumes != null && volumes.length > 0) {
                    for (Object volume : volumes) {
                        String path = (String) volume.getClass().getMethod("getPath").invoke(volume);
                        if (path != null) {
                            VolumeInfo info = new VolumeInfo();
                            // After API 15 getDescription takes a Context. Up to API 15 it takes
                            // no arguments.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                Method getDescription = volume.getClass().getMethod("getDescription", Context.class);
                                info.name = (String) getDescription.invoke(volume, context);
                            } else {
                                info.name = (String) volume.getClass().getMethod("getDescription").invoke(volume);
                            }

                            info.path = new File(path);
                            info.isPrimary = isPrimaryExternalStorage(info.path);
                            if (Build.VERSION.SDK_INT >= 21) {
                                info.isRemovable = Environment.isExternalStorageRemovable(info.path);
                                info.isEmulated = Environment.isExternalStorageEmulated(info.path);
                            } else {
                                // Before API 21, Environment can only describe the primary volume.
                                // Secondary volumes are queried on the volume object itself.
                                if (info.isPrimary) {
                                    info.isRemovable = Environment.isExternalStorageRemovable();
                                    info.isEmulated = Environment.isExternalStorageEmulated();
                                } else {
                                    info.isRemovable =
                                            (Boolean) volume.getClass().getMethod("isRemovable").invoke(volume);
                                    info.isEmulated = (Boolean) volume.getClass().getMethod("isEmulated").invoke(volume);
                                }
                            }

                            if (Build.VERSION.SDK_INT >= 21) {
                                info.state = Environment.getExternalStorageState(info.path);
                            } else if (Build.VERSION.SDK_INT >= 19) {
                                info.state = Environment.getStorageState(info.path);
                            } else {
                                if (info.isPrimary) {
                                    info.state = Environment.getExternalStorageState();
                                } else {
                                    // Below API 19 no public per-path state exists, so the hidden
                                    // getVolumeState is called with the volume path.
                                    info.state = (String) storageManager.getClass().getMethod("getVolumeState",
                                            String.class).invoke(storageManager, path);
                                }
                            }

                            infos.add(info);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return infos;
    }

    /**
     * Check whether a file is located inside PrimaryExternalStorage
     *
     * @param file File to check
     * @return if inside PrimaryExternalStorage, return true
     */
    public static boolean isPrimaryExternalStorage(File file) {
        try {
            // Canonical paths resolve links and relative parts, so two spellings of the same
            // location compare equal. The test matches the primary path itself or a path below it.
            String path = file.getCanonicalPath();
            String primaryPath = Environment.getExternalStorageDirectory().getCanonicalPath();

            return path.equals(primaryPath) || path.startsWith(primaryPath + File.separator);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure to resolve either path counts as not primary.
            return false;
        }
    }

    /**
     * A wrapper to get state of external storage on difference Android Platform
     */
    public static String getExternalStorageState(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 21) {
            return Environment.getExternalStorageState(file);
        } else if (Build.VERSION.SDK_INT >= 19) {
            return Environment.getStorageState(file);
        } else {
            if (isPrimaryExternalStorage(file)) {
                return Environment.getExternalStorageState();
            } else {
                StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
                if (storageManager != null) {
                    try {
                        // The first volume whose path is a prefix of the file's canonical path
                        // decides the state. Volume order therefore matters when paths nest.
                        Object[] volumes =
                                (Object[]) storageManager.getClass().getMethod("getVolumeList").invoke(storageManager);
                        if (volumes != null && volumes.length > 0) {
                            for (Object volume : volumes) {
                                String path = (String) volume.getClass().getMethod("getPath").invoke(volume);
                                if (path != null && file.getCanonicalPath().startsWith(path)) {
                                    return (String) storageManager.getClass().getMethod("getVolumeState",
                                            String.class).invoke(storageManager, path);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // This is returned when no volume matches, when reflection fails, or when
                // StorageManager is unavailable.
                return Environment.MEDIA_UNKNOWN;
            }
        }
    }

    /**
     * whether a file is located inside a external storage/usb stick which can be written.
     *
     * @param context Apk context
     * @param file    The file located in which external storage/usb stick
     * @return if this file is located in a writable storage, return true
     */
    public static boolean isExternalStorageWritable(Context context, File file) {
        return isExternalStorageWritable(getExternalStorageState(context, file));
    }

    /**
     * whether a file is located inside a external storage/usb stick which can be read.
     *
     * @param context Apk context
     * @param file    The file located in which external storage/usb stick
     * @return if this file is located in a readable storage, return true
     */
    public static boolean isExternalStorageReadable(Context context, File file) {
        return isExternalStorageReadable(getExternalStorageState(context, file));
    }

    public static boolean isExternalStorageWritable(String state) {
        //Possible states:
        //MEDIA_CHECKING,
        //MEDIA_SHARED,
        //MEDIA_REMOVED, MEDIA_EJECTING, MEDIA_UNMOUNTED, MEDIA_UNMOUNTABLE
        //MEDIA_NOFS, MEDIA_UNKNOWN, MEDIA_BAD_REMOVAL,
        //MEDIA_MOUNTED_READ_ONLY, MEDIA_MOUNTED
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public static boolean isExternalStorageReadable(String state) {
        // Read-only mounts are readable but not writable. Every other state, including null, gives
        // false.
        return Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    /**
     * Check if specified size to write is available on file system from given path.
     * From Android 8.0 (API 26) on, the size is also allocated when available.
     *
     * @param context Apk context
     * @param file    The file will be written specified size
     * @param size    The size in Bytes
     * @return if availabale, return true
     */
    public static boolean hasUsableSpace(Context context, File file, long size) {
        if (Build.VERSION.SDK_INT < 26) {
            return file.getUsableSpace() > size;
        } else {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            if (storageManager != null) {
                try {
                    // Allocatable bytes may count cached data the system can free. allocateBytes
                    // then reserves the space, so a true result from here has side effects.
                    UUID uuid = storageManager.getUuidForPath(file);
                    long allocatableSize = storageManager.getAllocatableBytes(uuid);
                    // This branch accepts size equal to the available amount, while the
                    // getUsableSpace checks require strictly more.
                    if (allocatableSize >= size) {
                        storageManager.allocateBytes(uuid, size);
                        return true;
                    } else {
                        return false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return file.getUsableSpace() > size;
        }
    }

    /**
     * Round up to the next "standard" storage size: 1, 2, 4 ... 512 times a power of the unit.
     */
    private static long roundStorageSize(long size, int unit) {
        // The result is val * pow, where val steps through 1, 2, 4 ... 512 and pow is a power of
        // the unit. After 512, val drops back to 1 and pow grows by one unit. For example, size
        // 3,000,000,000 with unit 1000 stops at 4 * 1000^3 = 4,000,000,000. A size of 0 or less
        // returns 1.
        long val = 1;
        long pow = 1;
        // Strict less-than means a size that already equals a standard value is returned
        // unchanged.
        while ((val * pow) < size) {
            val <<= 1;
            if (val > 512) {
                val = 1;
                pow *= unit;
            }
        }
        return val * pow;
    }

}
