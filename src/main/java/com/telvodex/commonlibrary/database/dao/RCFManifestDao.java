/*
 * Declares bulk inserts for manifest data: manifest rows, content units, activity mappings, node
 * types, nodes and activities. Each one takes a list and returns nothing, so callers get back no
 * row ids or counts.
 */
package com.telvodex.commonlibrary.database.dao;

import com.telvodex.commonlibrary.database.entity.ActivityMapping;
import com.telvodex.commonlibrary.database.entity.ActivtyTable;
import com.telvodex.commonlibrary.database.entity.ContentUnitsTable;
import com.telvodex.commonlibrary.database.entity.Node;
import com.telvodex.commonlibrary.database.entity.NodeTypes;
import com.telvodex.commonlibrary.database.entity.RCFManifestTable;

import java.util.List;

public interface RCFManifestDao {
    void insertRCFManifestList(List<RCFManifestTable> rcfManifestTables);

    void insertContentUnitIdList(List<ContentUnitsTable> contentUnitsTables);

    void insertActivityMappings(List<ActivityMapping> activityMappings);

    void insertNodeTypes(List<NodeTypes> nodeTypes);

    void insertNodes(List<Node> nodes);

    void insertActivities(List<ActivtyTable> activtyTables);
}
