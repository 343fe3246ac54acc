/*
 * Writes lists of entity objects into six Room tables: Activities, NodeTypes, ActivityMapping,
 * Node, RCFManifest and ContentUnits. The constructor builds one insertion adapter per table
 * around the shared RoomDatabase. Each adapter pairs an INSERT OR REPLACE statement with a bind
 * method that copies the entity's getters into the statement's numbered placeholders. Each public
 * insert method wraps a single adapter call in its own transaction, so one list lands in its table
 * completely or not at all. Separate calls are separate transactions, so nothing here ties writes
 * to different tables together.
 */
package com.telvodex.commonlibrary.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.telvodex.commonlibrary.database.entity.ActivityMapping;
import com.telvodex.commonlibrary.database.entity.ActivtyTable;
import com.telvodex.commonlibrary.database.entity.ContentUnitsTable;
import com.telvodex.commonlibrary.database.entity.Node;
import com.telvodex.commonlibrary.database.entity.NodeTypes;
import com.telvodex.commonlibrary.database.entity.RCFManifestTable;

import java.util.List;

/**
 * The adapter fields use the raw EntityInsertionAdapter type, so passing typed lists to insert
 * raises unchecked warnings; this annotation silences them.
 */
@SuppressWarnings("unchecked")
public class RCFManifestDao_Impl implements RCFManifestDao {
  /**
   * Every adapter is bound to this database, and every insert method opens its transaction on it;
   * the caller supplies it and this class never closes it.
   */
  private final RoomDatabase __db;

  /**
   * One adapter per table, created once in the constructor and reused by every call to the
   * matching insert method.
   */
  private final EntityInsertionAdapter __insertionAdapterOfActivtyTable;

  private final EntityInsertionAdapter __insertionAdapterOfNodeTypes;

  private final EntityInsertionAdapter __insertionAdapterOfActivityMapping;

  private final EntityInsertionAdapter __insertionAdapterOfNode;

  private final EntityInsertionAdapter __insertionAdapterOfRCFManifestTable;

  private final EntityInsertionAdapter __insertionAdapterOfContentUnitsTable;

  public RCFManifestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter supplies the SQL text and a bind method; Room prepares the statement
    // and, for every list element, calls bind and then executes the insert.
    this.__insertionAdapterOfActivtyTable = new EntityInsertionAdapter<ActivtyTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a conflicting row and inserts the new one instead of failing. A null
        // id is bound as NULL, so SQLite assigns a fresh rowid, and a replacement happens only
        // when a set id, or another unique constraint on the table, matches.
        return "INSERT OR REPLACE INTO `Activities`(`ActivityId`,`GradableTypeId`,`RcfVersionId`,`ActivityJSON`,`id`) VALUES (?,?,?,?,?)";
      }

      // Placeholder numbers must follow the column order in createQuery: here id is fifth, while
      // the Node and RCFManifest statements put id first, so a bind body copied between adapters
      // would put values in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ActivtyTable value) {
        // Each getter is checked first because bindString and bindLong take values, not null; a
        // null field becomes SQL NULL. Example: ActivityId "A1" with every other field null binds
        // 1 = 'A1' and 2 to 5 = NULL.
        if (value.getActivityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getActivityId());
        }
        if (value.getGradableTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGradableTypeId());
        }
        if (value.getRcfVersionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRcfVersionId());
        }
        if (value.getActivityJSON() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActivityJSON());
        }
        // getId returns a boxed Long; checking for null avoids unboxing it, which would throw, and
        // leaves the key for SQLite to generate.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__insertionAdapterOfNodeTypes = new EntityInsertionAdapter<NodeTypes>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NodeTypes`(`NodeType`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NodeTypes value) {
        if (value.getNodeType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNodeType());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
      }
    };
    this.__insertionAdapterOfActivityMapping = new EntityInsertionAdapter<ActivityMapping>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: the six string ids in the order the entity declares them, then the
        // key.
        return "INSERT OR REPLACE INTO `ActivityMapping`(`ContentUnitId`,`UnitId`,`LessonId`,`SectionId`,`ActivitySetId`,`ActivityId`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityMapping value) {
        if (value.getContentUnitId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentUnitId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitId());
        }
        if (value.getLessonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLessonId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionId());
        }
        if (value.getActivitySetId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivitySetId());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActivityId());
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__insertionAdapterOfNode = new EntityInsertionAdapter<Node>(__db) {
      @Override
      public String createQuery() {
        // Here id comes first, and NodeTypeId is bound as text with bindString.
        return "INSERT OR REPLACE INTO `Node`(`id`,`Identifier`,`Title`,`NodeJSON`,`NodeTypeId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Node value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdentifier());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getNodeJSON() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNodeJSON());
        }
        if (value.getNodeTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNodeTypeId());
        }
      }
    };
    this.__insertionAdapterOfRCFManifestTable = new EntityInsertionAdapter<RCFManifestTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RCFManifest`(`id`,`RcfVersion`,`RcfVersionJSON`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RCFManifestTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRcfVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRcfVersion());
        }
        if (value.getRcfVersionJSON() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRcfVersionJSON());
        }
      }
    };
    this.__insertionAdapterOfContentUnitsTable = new EntityInsertionAdapter<ContentUnitsTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContentUnits`(`ContentUnitId`,`ContentUnitJSON`,`id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentUnitsTable value) {
        if (value.getContentUnitId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentUnitId());
        }
        if (value.getContentUnitJSON() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentUnitJSON());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
  }

  /**
   * The whole list runs in one transaction. setTransactionSuccessful is reached only if every row
   * inserts, and endTransaction in finally then commits; after an exception it rolls back every
   * row of this list, and the exception still propagates. An empty list commits with no rows
   * written.
   */
  @Override
  public void insertActivities(List<ActivtyTable> activtyTables) {
    // beginTransaction sits before try, so endTransaction only runs for a transaction that was
    // actually opened.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivtyTable.insert(activtyTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertActivities, applied to the NodeTypes adapter.
   */
  @Override
  public void insertNodeTypes(List<NodeTypes> nodeTypes) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNodeTypes.insert(nodeTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern, applied to the ActivityMapping adapter.
   */
  @Override
  public void insertActivityMappings(List<ActivityMapping> activityMappings) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityMapping.insert(activityMappings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern, applied to the Node adapter.
   */
  @Override
  public void insertNodes(List<Node> nodes) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNode.insert(nodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern, applied to the RCFManifest adapter.
   */
  @Override
  public void insertRCFManifestList(List<RCFManifestTable> rcfManifestTables) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRCFManifestTable.insert(rcfManifestTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern, applied to the ContentUnits adapter.
   */
  @Override
  public void insertContentUnitIdList(List<ContentUnitsTable> contentUnitsTables) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentUnitsTable.insert(contentUnitsTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
