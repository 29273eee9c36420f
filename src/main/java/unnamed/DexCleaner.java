package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Marks the .dex files in old dex directories as read-only.
 */
public final class DexCleaner {

    /**
     * Marks old dex files read-only.
     *
     * @param context
     * @param isDebug nothing is done when false
     */
    public static void clearOldDex(Context context, boolean isDebug) {
        if (!isDebug) return;

        File oldDexFiles;

        //prodexdir within odex dir
        oldDexFiles = new File(context.getFilesDir().getAbsolutePath() + "/prodexdir/odexdir");
        // The nested odexdir is processed before its parent, prodexdir. Each call covers only one
        // level.
        deleteDexFiles(oldDexFiles);

        //prodexdir
        oldDexFiles = new File(context.getFilesDir().getAbsolutePath() + "/prodexdir");
        deleteDexFiles(oldDexFiles);

        oldDexFiles = new File(context.getFilesDir().getParentFile().getName());
        deleteDexFiles(oldDexFiles);

        //secondary-dexes
        oldDexFiles = new File(context.getCodeCacheDir().getAbsolutePath() + "/secondary-dexes");
        deleteDexFiles(oldDexFiles);
    }

    /**
     * Only files ending in ".dex" are made read-only. Nothing is deleted, and subdirectories are
     * not descended into.
     */
    public static void deleteDexFiles(File oldDexFiles) {
        if (oldDexFiles.exists()) {
            // listFiles gives null for a non-directory or on an I/O error, and both cases are
            // treated as empty.
            File[] files = oldDexFiles.listFiles();
            if (files == null || files.length == 0) {
                return;
            } else {
                for (File file : files) {
                    if (file.getName().endsWith(".dex")) {
                        file.setReadOnly();
                    }
                }
            }
        }
    }

}
