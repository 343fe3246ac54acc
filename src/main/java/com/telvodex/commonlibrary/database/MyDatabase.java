/*
 * Room database that exposes the DAOs for notes, saved offline files and RCF manifests. INSTANCE
 * is a volatile static slot, so a shared instance written by one thread is seen by others.
 */
package com.telvodex.commonlibrary.database;

import android.arch.persistence.room.RoomDatabase;

import com.telvodex.commonlibrary.database.dao.NotesDao;
import com.telvodex.commonlibrary.database.dao.OfflineFileSaveDao;
import com.telvodex.commonlibrary.database.dao.RCFManifestDao;

public abstract class MyDatabase extends RoomDatabase {
    /* DAOs */

    public abstract NotesDao notesDao();

    public abstract OfflineFileSaveDao downloadedFIleInfoDao();

    public abstract RCFManifestDao rcfManifestDao();


    public static volatile MyDatabase INSTANCE;


}
