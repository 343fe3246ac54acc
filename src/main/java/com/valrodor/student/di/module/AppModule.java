/*
 * Supplies the app-wide object graph. That graph holds a Room database opened through a chain of
 * schema migrations, DAOs taken from that database, repositories that combine DAOs with web
 * service interfaces, executors and an interceptor, and a network stack built in the order
 * interceptor, OkHttpClient, Retrofit, service interfaces. Providers marked @Singleton are built
 * once per component and shared, so every repository sees the same database and interceptor. The
 * Executor, Gson and Retrofit providers are unscoped and run again for each injection.
 * ViewModelModule's bindings are pulled in through the includes list.
 */
package com.valrodor.student.di.module;

import android.app.Application;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.migration.Migration;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telvodex.commonlibrary.api.MacmillanOneAPI;
import com.telvodex.commonlibrary.api.NotesApi;
import com.telvodex.commonlibrary.database.MyDatabase;
import com.telvodex.commonlibrary.database.dao.NotesDao;
import com.telvodex.commonlibrary.database.dao.OfflineFileSaveDao;
import com.telvodex.commonlibrary.database.dao.RCFManifestDao;
import com.telvodex.commonlibrary.executors.AppExecutors;
import com.telvodex.commonlibrary.repositories.DownloadFilesInfoRepository;
import com.telvodex.commonlibrary.repositories.NotesRepository;
import com.telvodex.commonlibrary.repositories.RCFManifestRepository;
import com.telvodex.commonlibrary.utils.ExampleIntercepter;
import com.telvodex.commonlibrary.utils.LiveDataCallAdapterFactory;
import com.telvodex.commonlibrary.utils.logger.LoggerObject;
import com.telvodex.commonlibrary.utils.logger.LoggerUtility;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = ViewModelModule.class)
public class AppModule {

    /**
     * Each Migration moves the database file up exactly one version. When an installed database is
     * older than the current schema, Room runs the needed steps in ascending order; a version 2
     * file, for example, passes through every step from 2→3 to 17→18. After the last step Room
     * checks the tables against the entity classes, so each SQL statement here must yield exactly
     * the columns, types and nullability those entities declare.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 2 to 3");
            // A column added without a default holds NULL in every existing row, so the matching
            // entity field has to accept null.
            database.execSQL("ALTER TABLE RCFAnswerData  ADD COLUMN isOpenGradable INTEGER");
        }
    };


    /**
     * This step follows the previous one: a single nullable INTEGER column that reads NULL for
     * rows already stored.
     */
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 3 to 4");
            database.execSQL("ALTER TABLE RCFAnswerData  ADD COLUMN isCompleted INTEGER");
        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 4 to 5");
            // Existing download rows start with NULL in this TEXT column. The unique index added
            // in the 7→8 step tolerates that, because SQLite treats NULLs as distinct from each
            // other.
            database.execSQL("ALTER TABLE DownlaodedFileInfo  ADD COLUMN activitySetIdDownloadPath TEXT");
        }
    };


    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 4 to 5");
            // SQLite refuses to add a NOT NULL column without a non-null default, so default 0 is
            // required, and every existing row reads 0 afterwards.
            database.execSQL("ALTER TABLE DownlaodedFileInfo  ADD COLUMN isDownloaded INTEGER default 0 NOT NULL");
        }
    };

    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 6 to 7");
            // Both columns are added in the same step, so a database counts as version 7 only
            // after both statements have run.
            database.execSQL("ALTER TABLE RCFAnswerData  ADD COLUMN attemptsInActivity INTEGER");
            database.execSQL("ALTER TABLE RCFAnswerData  ADD COLUMN lastSyncedTimeStamp TEXT");
        }
    };

    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 7 to 8");
            // Creating a unique index fails if two existing rows already share the same non-null
            // activitySetIdDownloadPath, and that failure aborts the upgrade. IF NOT EXISTS makes
            // the statement do nothing when an index of that name is already present.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_DownlaodedFileInfo_activitySetIdDownloadPath ON  DownlaodedFileInfo(activitySetIdDownloadPath)");

        }
    };

    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 8 to 9");
            // These are two nullable TEXT columns, and existing users get NULL in both.
            database.execSQL("ALTER TABLE UserInfo  ADD COLUMN encryptedMasterkey TEXT");
            database.execSQL("ALTER TABLE UserInfo  ADD COLUMN childMasterKey TEXT");
        }
    };

    static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 9 to 10");
            // The same NOT NULL plus default 0 rule as the 5→6 step applies, so existing rows read
            // 0.
            database.execSQL("ALTER TABLE UnzipPathMaster  ADD COLUMN isShared INTEGER default 0 NOT NULL");
        }
    };


    static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 10 to 11");
            // Existing users start at 0, because a NOT NULL column needs a default when it is
            // added.
            database.execSQL("ALTER TABLE UserInfo  ADD COLUMN isDigitalBookMessageShowed INTEGER default 0 NOT NULL");
        }
    };

    static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 11 to 12");
            // The column list, types, NOT NULL flags and primary key must match the Notes entity
            // for Room's post-migration check. id is the TEXT primary key, so two notes cannot
            // share an id. IF NOT EXISTS leaves an existing Notes table untouched.
            database.execSQL("CREATE TABLE IF NOT EXISTS Notes (createdAt TEXT, id TEXT NOT NULL, meeUserID TEXT, isSynced INTEGER NOT NULL, notesJSON TEXT, PRIMARY KEY(id))");
        }
    };

    static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 12 to 13)");
            // The primary key on meeUSerID allows at most one preferences row per user.
            database.execSQL("CREATE TABLE IF NOT EXISTS UserPreferences (meeUSerID TEXT NOT NULL, userPreferences TEXT, PRIMARY KEY(meeUSerID))");
            // These columns extend the Notes table created in the 11→12 step, which is why that
            // step must run first. Both read NULL for notes already stored.
            database.execSQL("ALTER TABLE Notes  ADD COLUMN bookId TEXT");
            database.execSQL("ALTER TABLE Notes  ADD COLUMN isDeleted INTEGER");
        }
    };

    static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 13 to 14)");
            LoggerUtility.log(LoggerObject.LogLevel.info, "Creating new table 'HomeworkListObject' in migration", true);
            // This is a plain CREATE TABLE without IF NOT EXISTS, so the upgrade stops with an
            // error if a table of this name already exists.
            database.execSQL("CREATE TABLE HomeworkListObject (id INTEGER NOT NULL, assignmentId TEXT, meeUserID TEXT, assignmentName TEXT, startDate TEXT, endDate TEXT, overrideEndDate INTEGER, status TEXT, userId INTEGER, instructorId INTEGER, productFrameworkTypeId INTEGER, organisationAccountId INTEGER, PRIMARY KEY(id))");
            // The composite unique index allows at most one row per (assignmentId, meeUserID)
            // pair. The table was just created empty, so building the index cannot hit duplicates.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_HomeworkListObject_assignmentId_meeUserID ON HomeworkListObject (assignmentId, meeUserID)");
        }
    };

    static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 14 to 15)");
            LoggerUtility.log(LoggerObject.LogLevel.info, "Creating new table 'Messegs' in migration", true);
            // Every identifier is quoted with backticks. Like the 13→14 table, this uses a plain
            // CREATE TABLE, and its column definitions must match the Message entity for the
            // schema check.
            database.execSQL("CREATE TABLE `Message` (`MessageId` TEXT NOT NULL, `Subject` TEXT, `Description` TEXT, `FirstName` TEXT, `displayTimeZone` TEXT, `SenderName` TEXT, `LastName` TEXT, `CreatedDate` TEXT, `HasAttachments` INTEGER, `IsReaded` INTEGER NOT NULL, `FullName` TEXT, `UserName` TEXT, `IsDeleted` INTEGER NOT NULL, `EndDate` TEXT, `IsExpired` INTEGER NOT NULL, `MessageType` TEXT, `IsSynced` INTEGER NOT NULL, `MEEUserID` TEXT, `messageJSON` TEXT, `RestoreToInbox` INTEGER, PRIMARY KEY(`MessageId`))");
        }
    };

    static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 15 to 16)");
            // This adds a nullable column to Notes, so existing notes read NULL.
            database.execSQL("ALTER TABLE Notes  ADD COLUMN anotationType INTEGER");
        }
    };

    static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 16 to 17 started)");
            // This step changes two tables, HomeworkListObject (created in the 13→14 step) and
            // Homework, and all four new columns are nullable.
            database.execSQL("ALTER TABLE HomeworkListObject  ADD COLUMN homeworkType INTEGER");
            database.execSQL("ALTER TABLE HomeworkListObject  ADD COLUMN ugcStatus TEXT");
            database.execSQL("ALTER TABLE Homework  ADD COLUMN homeworktype INTEGER");
            database.execSQL("ALTER TABLE Homework  ADD COLUMN ugchomeworkStatus TEXT");
            Log.e("Constraints", "Migrating from version 16 to 17 successful)");
        }
    };


    static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Log.e("Constraints", "Migrating from version 17 to 18 started)");
            // SQLite matches type names case-insensitively, so Integer gives this column INTEGER
            // affinity like the other steps. Existing rows get NULL.
            database.execSQL("ALTER TABLE Homework  ADD COLUMN isSync Integer");
            Log.e("Constraints", "Migrating from version 17 to 18 successful)");
        }
    };

    /**
     * Singleton scope keeps one Room instance for the whole component, so the DAOs below share it.
     */
    @Singleton
    @Provides
    MyDatabase provideDatabase(Application application) {

        // A fresh install gets the current schema directly and runs no migration, while an
        // existing file is upgraded through the registered steps. allowMainThreadQueries stops
        // Room from throwing when a DAO is called on the main thread. A file at version 1, or at
        // any version with no chain of steps to the current one, makes Room throw when the
        // database is first opened, because no destructive fallback is configured.
        return Room.databaseBuilder(application,
                MyDatabase.class, "MyDatabase.db").allowMainThreadQueries()
                .addMigrations(MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16, MIGRATION_16_17, MIGRATION_17_18)
                .build();
    }

    @Singleton
    @Provides
    OfflineFileSaveDao provideDownlaodFileInfoDao(MyDatabase db) {
        // The DAO is taken from the single shared database and, being singleton-scoped, fetched
        // once.
        return db.downloadedFIleInfoDao();
    }

    @Singleton
    @Provides
    RCFManifestDao provideRCFManifestDao(@NonNull MyDatabase db) {
        // This DAO is taken from the shared database and cached in the same way.
        return db.rcfManifestDao();
    }

    @Singleton
    @Provides
    NotesDao provideNotesDao(@NonNull MyDatabase db) {
        // The notes DAO also comes from the shared database and is cached by the singleton scope.
        return db.notesDao();
    }


    /**
     * This provider is unscoped, so every injection point that asks for an Executor gets its own
     * new single-thread executor. That executor's one worker runs tasks one at a time in
     * submission order.
     */
    @Provides
    Executor provideExecutor()
    {
        return Executors.newSingleThreadExecutor();
    }

    /**
     * The repository combines the remote API, the local download DAO, the app executors and the
     * interceptor. Singleton scope means every consumer shares one repository.
     */
    @Singleton
    @Provides
    DownloadFilesInfoRepository provideMacmillanOneRepository(MacmillanOneAPI webservice,
                                                              OfflineFileSaveDao offlineFileSaveDao,
                                                              AppExecutors appExecutors,
                                                              ExampleIntercepter exampleIntercepter) {
        return new DownloadFilesInfoRepository(webservice, offlineFileSaveDao, appExecutors, exampleIntercepter);
    }


    /**
     * This repository takes no web service, only the manifest DAO, the executors and the
     * interceptor.
     */
    @Singleton
    @Provides
    RCFManifestRepository provideRCFManifestRepository(RCFManifestDao rcfManifestDao,
                                                       AppExecutors appExecutors,
                                                       ExampleIntercepter exampleIntercepter) {
        return new RCFManifestRepository(rcfManifestDao, appExecutors, exampleIntercepter);
    }

    /**
     * This pairs the notes API with the notes DAO, plus the shared executors and interceptor.
     */
    @Singleton
    @Provides
    NotesRepository provideNotesRepository(NotesApi webservice, NotesDao notesDao,
                                           AppExecutors appExecutors,
                                           ExampleIntercepter exampleIntercepter) {
        return new NotesRepository(webservice, notesDao, appExecutors, exampleIntercepter);
    }

    @Singleton
    @Provides
    ExampleIntercepter provideInterceptor() {
        // Singleton scope means getIntercepter() is consulted once per component. That one
        // interceptor is then passed to the OkHttp client and to each repository above.
        return ExampleIntercepter.getIntercepter().get();
    }

    /**
     * Singleton scope gives one OkHttpClient, shared by every Retrofit instance that the unscoped
     * provider below creates.
     */
    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(ExampleIntercepter exampleIntercepter) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Every request sent through this client passes through the interceptor before going out.
        builder.addInterceptor(exampleIntercepter);

        return builder.build();
    }
    /**
     * This provider is unscoped, so each Retrofit built below gets a fresh Gson with default
     * settings.
     */
    @Provides
    Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides
    Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        // Gson converts request and response bodies. The LiveDataCallAdapterFactory decides which
        // extra return types the service methods may declare. Relative endpoint paths resolve
        // against the base URL, which Retrofit requires to end in a slash.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .client(client)
                .baseUrl("http://localhost/")
                .build();
    }

    @Singleton
    @Provides
    MacmillanOneAPI provideMacmillanOneAPI(Retrofit restAdapter) {
        // Retrofit builds a proxy that implements the interface from its annotations. Singleton
        // scope means this happens once, using the Retrofit instance created for this call.
        return restAdapter.create(MacmillanOneAPI.class);
    }

    @Singleton
    @Provides
    NotesApi provideNotesAPI(Retrofit restAdapter) {
        // The notes interface is built the same way. Because Retrofit is unscoped, the two APIs
        // come from separate Retrofit instances that share the single OkHttpClient.
        return restAdapter.create(NotesApi.class);
    }



}
