/*
 * Turns a course manifest, read from a file through the activity, into database rows, and answers
 * lookups over the same parsed manifest. parseJSon deserializes the manifest with Gson into an
 * RCFJSONResponse kept in a field. It then walks the first content unit's first level down through
 * units, lessons, sections and activity sets, collecting nodes, mappings and activity rows. Each
 * list, plus node types, rcf versions and content units, goes to the view model, and each step's
 * time is logged. The getActivitySetBy lookups read that same field, so a parse must run before
 * any of them. One shared instance is handed out through getInstance.
 */
package com.telvodex.commonlibrary.parser;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.telvodex.commonlibrary.database.entity.ActivityMapping;
import com.telvodex.commonlibrary.database.entity.ActivtyTable;
import com.telvodex.commonlibrary.database.entity.ContentUnitsTable;
import com.telvodex.commonlibrary.database.entity.Node;
import com.telvodex.commonlibrary.database.entity.NodeTypes;
import com.telvodex.commonlibrary.database.entity.RCFManifestTable;
import com.telvodex.commonlibrary.model.rcf_manifest.ActivitySet;
import com.telvodex.commonlibrary.model.rcf_manifest.ContentUnit;
import com.telvodex.commonlibrary.model.rcf_manifest.Lesson;
import com.telvodex.commonlibrary.model.rcf_manifest.Level;
import com.telvodex.commonlibrary.model.rcf_manifest.RCFJSONResponse;
import com.telvodex.commonlibrary.model.rcf_manifest.RcfVersion;
import com.telvodex.commonlibrary.model.rcf_manifest.Section;
import com.telvodex.commonlibrary.model.rcf_manifest.Unit;
import com.telvodex.commonlibrary.utils.Utility;
import com.telvodex.commonlibrary.view_models.RCFManifestViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parsed manifest is held between calls, so every lookup answers from whichever manifest was
 * parsed last.
 */
public class RCFDataManager {

    /**
     * Every log line here uses this tag, and all of them, including success and timing messages,
     * are written at error level.
     */
    private static final String TAG = "ContentValues";

    /**
     * Context for reading the manifest file and the asset; fixed at construction, so it is the
     * activity passed to the first getInstance call.
     */
    private Activity activity;
    /**
     * Set by parseJSon and by parseJson; while it is null, every lookup method throws a
     * NullPointerException when it dereferences it.
     */
    private RCFJSONResponse rcfjsonResponse;
    private static RCFDataManager rcfDataManager;


    private RCFDataManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * The activity argument only matters on the first call; later calls return the existing
     * instance and ignore the argument.
     */
    public static RCFDataManager getInstance(Activity activity) {
        if (rcfDataManager == null) {
            rcfDataManager = new RCFDataManager(activity);
        }
        return rcfDataManager;
    }

    /**
     * Reads the manifest file and stores its nodes, mappings, activities, rcf versions
     * and content units through the view model.
     */
    public boolean parseJSon(String rcfManifestFile, RCFManifestViewModel rcfManifestViewModel) {

        // The whole manifest text is read at once; its emptiness is checked only after Gson has
        // been given it below.
        String jsonResponse = Utility.readFromFile(this.activity, rcfManifestFile);

        Gson gson = new Gson();
        // Gson yields null for empty input, so rcfjsonResponse may be null here; the empty check
        // next returns false before it is dereferenced.
        rcfjsonResponse = gson.fromJson(jsonResponse, RCFJSONResponse.class);

        // An empty file leaves nothing to store: false is returned and no view model insert
        // happens.
        if (jsonResponse.isEmpty()) {
            Log.e(TAG, "Error in parsing");
            return false;
        }
        Log.e(TAG, "Parsed successfully");

        List<ActivityMapping> listActivityMapping = new ArrayList<>();
        List<ActivtyTable> listActivtyTable = new ArrayList<>();
        List<Node> listNodes = new ArrayList<>();

        // Only the first content unit and the first level inside it are walked; other content
        // units still get rows in the content unit table below but add no nodes or mappings.
        ContentUnit contentUnit = rcfjsonResponse.getContentUnits().get(0);
        Level level = contentUnit.getLevels().get(0);
        // Every mapping row built below carries this one content unit id.
        String contentUnitID = level.getContentUnitID();

        long timeToConvertJsonFileToList = System.currentTimeMillis();
        // Each id is resolved against the full units list; an id with no match makes
        // requireNonNull throw, which ends the parse before anything is inserted, since all
        // inserts come after the loops.
        for (String unitID : level.getUnits()) {
            Unit unit = Unit.getUnitById(rcfjsonResponse.getUnits(), unitID);
            Node unitNode = new Node();
            unitNode.setTitle(Objects.requireNonNull(unit).getTitle());
            unitNode.setIdentifier(unitID);

            // The whole unit object is kept as JSON in the node, so its other fields are stored
            // alongside the title and identifier.
            unitNode.setNodeJSON(gson.toJson(unit));
            unitNode.setNodeTypeId(NodeTypes.NodeType.Unit.name());
            listNodes.add(unitNode);


            // Lessons, sections and activity sets follow the same pattern, so listNodes ends up in
            // depth-first order: a unit, then each of its lessons followed by that lesson's
            // sections and their activity sets.
            for (String lessonID : Objects.requireNonNull(unit).getLessons()) {
                Lesson lesson = Lesson.getLessonById(rcfjsonResponse.getLessons(), lessonID);
                Node lessonNode = new Node();
                lessonNode.setTitle(Objects.requireNonNull(lesson).getTitle());
                lessonNode.setIdentifier(lessonID);

                lessonNode.setNodeJSON(gson.toJson(lesson));
                lessonNode.setNodeTypeId(NodeTypes.NodeType.Lesson.name());
                listNodes.add(lessonNode);


                for (String sectionID : Objects.requireNonNull(lesson).getSections()) {
                    Section section = Section.getSectionById(rcfjsonResponse.getSections(), sectionID);
                    Node sectionNode = new Node();
                    sectionNode.setTitle(Objects.requireNonNull(section).getTitle());
                    sectionNode.setIdentifier(sectionID);

                    sectionNode.setNodeJSON(gson.toJson(section));
                    sectionNode.setNodeTypeId(NodeTypes.NodeType.Section.name());
                    listNodes.add(sectionNode);

                    // Each activity set yields three rows: a node, one mapping row joining it to
                    // its content unit, unit, lesson and section, and one activity row. Example: a
                    // level with 1 unit, 2 lessons, 3 sections per lesson and 2 sets per section
                    // gives 12 mappings, 12 activity rows and 1+2+6+12 = 21 nodes.
                    for (String activitySetID : Objects.requireNonNull(section).getActivitySets()) {
                        ActivitySet activitySet = ActivitySet.getActivitySetById(rcfjsonResponse.getActivitySets(), activitySetID);
                        Node activitySetNode = new Node();
                        activitySetNode.setTitle(Objects.requireNonNull(activitySet).getTitle());
                        activitySetNode.setIdentifier(activitySetID);
                        activitySetNode.setNodeJSON(gson.toJson(activitySet));
                        activitySetNode.setNodeTypeId(NodeTypes.NodeType.ActivitySetId.name());
                        listNodes.add(activitySetNode);

                        ActivityMapping activityMapping = new ActivityMapping();
                        activityMapping.setContentUnitId(contentUnitID);
                        activityMapping.setUnitId(unitID);
                        activityMapping.setLessonId(lessonID);
                        activityMapping.setSectionId(sectionID);
                        activityMapping.setActivitySetId(activitySetID);
                        // Only the first activity of the set is mapped; an empty activities list
                        // throws IndexOutOfBoundsException here.
                        activityMapping.setActivityId(Objects.requireNonNull(activitySet).getActivities().get(0));
                        listActivityMapping.add(activityMapping);

                        // The fully qualified name is needed because android.app.Activity is
                        // imported; this local variable also shadows the activity field inside the
                        // loop body.
                        com.telvodex.commonlibrary.model.rcf_manifest.Activity activity = com.telvodex.commonlibrary.model.rcf_manifest.Activity.getActivityById(rcfjsonResponse.getActivities(), Objects.requireNonNull(activitySet).getActivities().get(0));
                        ActivtyTable activtyTable = new ActivtyTable();
                        // This uses the same first activity id as the mapping row above, so
                        // activity rows line up one to one with mapping rows.
                        activtyTable.setActivityId(Objects.requireNonNull(activity).getActivityId());
                        activtyTable.setRcfVersionId(activity.getRcfVersion());
                        activtyTable.setGradableTypeId(activity.getGradableType());
                        activtyTable.setActivityJSON(gson.toJson(activity));
                        listActivtyTable.add(activtyTable);
                    }
                }
            }
        }

        long timeTakenToConvertJsonFileToList = System.currentTimeMillis() - timeToConvertJsonFileToList;
        // toMillis on a millisecond value returns it unchanged; the same call pattern wraps each
        // timing log below.
        Log.e(TAG, "Time to convert json file to list " + TimeUnit.MILLISECONDS.toMillis(timeTakenToConvertJsonFileToList) + " Milliseconds ");

        long timeToInsertMappingTable = System.currentTimeMillis();
        rcfManifestViewModel.insertMappingTable(listActivityMapping);
        long timeTakenTomCompleteMappingTable = System.currentTimeMillis() - timeToInsertMappingTable;
        Log.e(TAG, "Time to Insert into database(Mapping table) " + TimeUnit.MILLISECONDS.toMillis(timeTakenTomCompleteMappingTable) + " Milliseconds for " + listActivityMapping.size() + " row(s)");

        long timeToInsertActivityTable = System.currentTimeMillis();
        rcfManifestViewModel.insertActivityTable(listActivtyTable);
        long timeTakenToCompleteActivityTable = System.currentTimeMillis() - timeToInsertActivityTable;
        Log.e(TAG, "Time to Insert into database(Activities) " + TimeUnit.MILLISECONDS.toMillis(timeTakenToCompleteActivityTable) + " Milliseconds for " + listActivtyTable.size() + " row(s)");


        long timeToInsertNodeTable = System.currentTimeMillis();
        rcfManifestViewModel.insertNodeTable(listNodes);
        long timeTakenToCompleteNodeTable = System.currentTimeMillis() - timeToInsertNodeTable;
        Log.e(TAG, "Time to Insert into database(Node) " + TimeUnit.MILLISECONDS.toMillis(timeTakenToCompleteNodeTable) + " Milliseconds for " + listNodes.size() + " row(s)");


        List<NodeTypes> listNodeTypes = new ArrayList<>();
        // One node type row is built per NodeType constant, whatever the manifest contains.
        for (NodeTypes.NodeType type : NodeTypes.NodeType.values()) {
            NodeTypes nodeTypes = new NodeTypes();
            nodeTypes.setNodeType(type.name());
            listNodeTypes.add(nodeTypes);

        }

        long timeToInsertNodeTypesTable = System.currentTimeMillis();
        rcfManifestViewModel.insertNodeTypesTable(listNodeTypes);
        long timeTakenToCompleteNodeTypesTable = System.currentTimeMillis() - timeToInsertNodeTypesTable;
        Log.e(TAG, "Time to Insert into database(Node types table) " + TimeUnit.MILLISECONDS.toMillis(timeTakenToCompleteNodeTypesTable) + " Milliseconds for " + listNodeTypes.size() + " row(s)");


        List<RCFManifestTable> listRCFManifestTables = new ArrayList<>();
        // Every rcf version in the manifest is stored, not only those reached from the first
        // level, each with its version string and full JSON.
        for (RcfVersion rcfVersion : rcfjsonResponse.getRcfVersions()) {
            RCFManifestTable rcfManifestTable = new RCFManifestTable();
            rcfManifestTable.setRcfVersion(rcfVersion.getVersion());
            rcfManifestTable.setRcfVersionJSON(gson.toJson(rcfVersion));
            listRCFManifestTables.add(rcfManifestTable);
        }
        long timeToInsertRCFManifestTable = System.currentTimeMillis();
        rcfManifestViewModel.insertRCFManifestTable(listRCFManifestTables);
        long timeTakenToCompleteRCFManifestTable = System.currentTimeMillis() - timeToInsertRCFManifestTable;
        Log.e(TAG, "Time to Insert into database(RCF manifest table) " + TimeUnit.MILLISECONDS.toMillis(timeTakenToCompleteRCFManifestTable) + " Milliseconds for " + listRCFManifestTables.size() + " row(s)");


        List<ContentUnitsTable> listContentUnitsTables = new ArrayList<>();
        for (ContentUnit unitOfContent : rcfjsonResponse.getContentUnits()) {
            ContentUnitsTable contentUnitsTable = new ContentUnitsTable();
            // The row id comes from the first level of each content unit, so a content unit with
            // no levels throws here.
            contentUnitsTable.setContentUnitId(unitOfContent.getLevels().get(0).getContentUnitID());
            contentUnitsTable.setContentUnitJSON(gson.toJson(unitOfContent));
            listContentUnitsTables.add(contentUnitsTable);
        }
        long timeToInsertContentUnitTable = System.currentTimeMillis();
        rcfManifestViewModel.insertContentUnitIDTable(listContentUnitsTables);
        long timeTakenToCompleteContentUnitTable = System.currentTimeMillis() - timeToInsertContentUnitTable;
        Log.e(TAG, "Time to Insert into database(Content unit table) " + TimeUnit.MILLISECONDS.toMillis(timeTakenToCompleteContentUnitTable) + " Milliseconds for " + listContentUnitsTables.size() + " row(s)");

        // True is returned once every insert call has returned; nothing here checks what the view
        // model did with the rows.
        return true;
    }

    /**
     * Logs how long reading, parsing and querying the bundled sample manifest takes.
     */
    private void parseJson() {
        // The work runs on a new thread and writes rcfjsonResponse from there, replacing whatever
        // parseJSon stored.
        new Thread(() -> {
            long timeTaken = System.currentTimeMillis();
            // A fixed asset bundled with the app is read here rather than a file passed in.
            String jsonString = Utility.loadJSONFromAsset(this.activity, "LH_TATSB_L1_manifest.json");

            long timeToRead = System.currentTimeMillis() - timeTaken;

            Log.e(TAG, "Time to read response from json file " + TimeUnit.MILLISECONDS.toMillis(timeToRead) + " Milliseconds ");


            long createJsonObjectTime = System.currentTimeMillis();
            try {
                // The JSONObject is built only to time it and is then discarded; a JSONException
                // is printed and timing goes on.
                new JSONObject(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long timeTakenByJsonObject = System.currentTimeMillis() - createJsonObjectTime;
            Log.e(TAG, "Time to create JSON object from string " + TimeUnit.MILLISECONDS.toMillis(timeTakenByJsonObject) + " Seconds");

            long timeTakenForDeserialisation = System.currentTimeMillis();

            Gson gson = new Gson();
            // This result is what the lookups below, and any later lookups, read.
            rcfjsonResponse = gson.fromJson(jsonString, RCFJSONResponse.class);
            long calculatDeserialisation = System.currentTimeMillis() - timeTakenForDeserialisation;
            Log.e(TAG, "Time to deserialize the json string " + TimeUnit.MILLISECONDS.toMillis(calculatDeserialisation) + " Milliseconds");

            long activitySetIDTime = System.currentTimeMillis();
            // Each lookup in this block uses a fixed id, is timed, and has its result count
            // logged.
            getActivitySetByActivitySetId("cee98f90e95ee3afdc2802fd144af57e");
            long timeTakenByActivitySetID = System.currentTimeMillis() - activitySetIDTime;

            // A count of one is always logged here, whether or not the lookup found a set.
            Log.e(TAG, "Time to read Activity Set from activitySetId " + TimeUnit.MILLISECONDS.toMillis(timeTakenByActivitySetID) + " Milliseconds --> Total activity set " + 1);

            long sectiondIDTime = System.currentTimeMillis();
            List<ActivitySet> activityListFromSectionID = getActivitySetBySectionId("c49f01d9aeea73a555bf02a03325555e");

            long timeTakenByActivitySectionSetID = System.currentTimeMillis() - sectiondIDTime;
            Log.e(TAG, "Time to read Activity Set from sectionID " + TimeUnit.MILLISECONDS.toMillis(timeTakenByActivitySectionSetID) + " Milliseconds --> Total activity set " + activityListFromSectionID.size());

            long lessonIDTime = System.currentTimeMillis();
            List<ActivitySet> activityListFromLessonID = getActivitySetByLessonID("30537aee8144f23b6e9f896b5ff17eb2");

            long timeTakenByLessonIDSet = System.currentTimeMillis() - lessonIDTime;
            Log.e(TAG, "Time to read Activity Set from LessonID " + TimeUnit.MILLISECONDS.toMillis(timeTakenByLessonIDSet) + " Milliseconds --> Total activity set " + activityListFromLessonID.size());


            long unitIDTtime = System.currentTimeMillis();
            List<ActivitySet> activityListFromUnitID = getActivitySetByUnitID("99b4505dbf0a6075ca42847f3065810d");

            long timeTakenByUnitIDSet = System.currentTimeMillis() - unitIDTtime;
            Log.e(TAG, "Time to read Activity Set from UnitID " + TimeUnit.MILLISECONDS.toMillis(timeTakenByUnitIDSet) + " Milliseconds --> Total activity set " + activityListFromUnitID.size());


        }).start();

    }

    /**
     * A unit is flattened into its activity sets in manifest order by delegating to the lesson
     * lookup, which delegates to the section lookup; a set listed under two sections appears
     * twice.
     */
    public List<ActivitySet> getActivitySetByUnitID(String unitId) {
        Unit unit = Unit.getUnitById(rcfjsonResponse.getUnits(), unitId);
        List<ActivitySet> activitySets = new ArrayList<>();
        // An unknown unit id throws NullPointerException from requireNonNull; the same holds for
        // lesson and section ids in the lookups below.
        for (String lessonId : Objects.requireNonNull(unit).getLessons()) {
            activitySets.addAll(getActivitySetByLessonID(lessonId));
        }
        return activitySets;
    }

    public List<ActivitySet> getActivitySetByLessonID(String lessonId) {
        List<ActivitySet> activitySets = new ArrayList<>();

        Lesson lesson = Lesson.getLessonById(rcfjsonResponse.getLessons(), lessonId);
        for (String sectionId : Objects.requireNonNull(lesson).getSections()) {
            activitySets.addAll(getActivitySetBySectionId(sectionId));
        }
        return activitySets;
    }

    /**
     * Each id listed in the section becomes one entry, looked up against the whole activity set
     * list.
     */
    public List<ActivitySet> getActivitySetBySectionId(String sectionId) {
        List<ActivitySet> activitySets = new ArrayList<>();

        Section section = Section.getSectionById(rcfjsonResponse.getSections(), sectionId);

        for (String activitySetId : Objects.requireNonNull(section).getActivitySets()) {
            activitySets.add(getActivitySetByActivitySetId(activitySetId));
        }
        return activitySets;
    }

    /**
     * This is the base of the lookup chain; it only reads rcfjsonResponse and does no database
     * access.
     */
    public ActivitySet getActivitySetByActivitySetId(String activitySetId) {
        return ActivitySet.getActivitySetById(rcfjsonResponse.getActivitySets(), activitySetId);
    }
}
