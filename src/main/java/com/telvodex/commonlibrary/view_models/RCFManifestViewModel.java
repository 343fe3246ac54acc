/*
 * Hands RCF manifest data lists, unchanged, to the matching insert methods of an injected
 * RCFManifestRepository. The methods return nothing, so callers get no row ids or counts back.
 * Nothing here enforces an order between the tables, so that is left to the caller and the
 * repository.
 */
package com.telvodex.commonlibrary.view_models;

import android.arch.lifecycle.ViewModel;

import com.telvodex.commonlibrary.database.entity.ActivityMapping;
import com.telvodex.commonlibrary.database.entity.ActivtyTable;
import com.telvodex.commonlibrary.database.entity.ContentUnitsTable;
import com.telvodex.commonlibrary.database.entity.Node;
import com.telvodex.commonlibrary.database.entity.NodeTypes;
import com.telvodex.commonlibrary.database.entity.RCFManifestTable;
import com.telvodex.commonlibrary.repositories.RCFManifestRepository;

import java.util.List;

import javax.inject.Inject;

public class RCFManifestViewModel extends ViewModel {


    /**
     * Set only in the injected constructor; it is not final, though nothing here reassigns it.
     */
    private RCFManifestRepository rcfManifestRepository;

    @Inject
    public RCFManifestViewModel(RCFManifestRepository rcfManifestRepository) {
        this.rcfManifestRepository = rcfManifestRepository;
    }

    /**
     * Method names here differ from the repository's: the mapping table goes to
     * insertActivityMappings, and content unit IDs go to insertContentUnits.
     */
    public void insertMappingTable(List<ActivityMapping> activityMappings) {
        rcfManifestRepository.insertActivityMappings(activityMappings);
    }

    public void insertActivityTable(List<ActivtyTable> activtyTables) {
        rcfManifestRepository.insertActivities(activtyTables);
    }

    public void insertNodeTable(List<Node> nodes) {
        rcfManifestRepository.insertNodes(nodes);
    }

    public void insertNodeTypesTable(List<NodeTypes> nodeTypes) {
        rcfManifestRepository.insertNodeTypes(nodeTypes);
    }

    public void insertRCFManifestTable(List<RCFManifestTable> rcfManifestTables) {
        rcfManifestRepository.insertRCFManifest(rcfManifestTables);
    }

    public void insertContentUnitIDTable(List<ContentUnitsTable> contentUnitsTables) {
        rcfManifestRepository.insertContentUnits(contentUnitsTables);
    }
}
