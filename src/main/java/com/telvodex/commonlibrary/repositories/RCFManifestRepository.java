/*
 * Writes the parts of a manifest into the local database: activities, activity mappings, nodes,
 * node types, manifest rows and content units. Each part goes through a single RCFManifestDao
 * insert that receives the caller's list as given. Nothing is read back or returned, so callers
 * get no row ids or conflict results from these methods. The interceptor's base address is set
 * once, in the constructor.
 */
package com.telvodex.commonlibrary.repositories;

import com.telvodex.commonlibrary.database.dao.RCFManifestDao;
import com.telvodex.commonlibrary.database.entity.ActivityMapping;
import com.telvodex.commonlibrary.database.entity.ActivtyTable;
import com.telvodex.commonlibrary.database.entity.ContentUnitsTable;
import com.telvodex.commonlibrary.database.entity.Node;
import com.telvodex.commonlibrary.database.entity.NodeTypes;
import com.telvodex.commonlibrary.database.entity.RCFManifestTable;
import com.telvodex.commonlibrary.executors.AppExecutors;
import com.telvodex.commonlibrary.utils.ExampleIntercepter;
import com.telvodex.commonlibrary.utils.RateLimiter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RCFManifestRepository {

    private RateLimiter<String> repoListRateLimit = new RateLimiter<>(FRESH_TIMEOUT_IN_MINUTES, TimeUnit.MINUTES);
    private final static int FRESH_TIMEOUT_IN_MINUTES = 0;//mins
    private final AppExecutors executor;
    private final ExampleIntercepter exampleIntercepter;
    private RCFManifestDao rcfManifestDao;

    @Inject
    public RCFManifestRepository( RCFManifestDao rcfManifestDao,AppExecutors executor, ExampleIntercepter exampleIntercepter) {
        this.executor = executor;
        this.exampleIntercepter = exampleIntercepter;
        this.rcfManifestDao = rcfManifestDao;
        // This runs after the fields are assigned because setBaseURL reads exampleIntercepter.
        // Called any earlier, it would hit a null field.
        setBaseURL();
    }


    private void setBaseURL() {
        exampleIntercepter.setInterceptor("https://lms-api.example/");
    }

    public void insertActivities(List<ActivtyTable> activtiesList) {
        rcfManifestDao.insertActivities(activtiesList);
    }

    public void insertActivityMappings(List<ActivityMapping> activityMappingList) {
        rcfManifestDao.insertActivityMappings(activityMappingList);
    }


    public void insertNodes(List<Node> node) {
        rcfManifestDao.insertNodes(node);
    }

    public void insertNodeTypes(List<NodeTypes> nodeTypes) {
        rcfManifestDao.insertNodeTypes(nodeTypes);
    }

    public void insertRCFManifest(List<RCFManifestTable> rcfManifestTableList) {
        rcfManifestDao.insertRCFManifestList(rcfManifestTableList);
    }

    /**
     * The list is forwarded as given. Empty or null lists are not checked here and reach the DAO
     * unchanged.
     */
    public void insertContentUnits(List<ContentUnitsTable> cntUnitlist){
        rcfManifestDao.insertContentUnitIdList(cntUnitlist);
    }
}
