/*
 * Batch of homework status updates; the unannotated field is keyed "UpdateHomework" by its own
 * name under Gson's default naming.
 */
package com.telvodex.commonlibrary.model.homework_data;

import java.util.List;

public class UpdateHomeworkObject {

    List<UpdateUGCStatus> UpdateHomework;

    public List<UpdateUGCStatus> getUpdateHomework() {
        return UpdateHomework;
    }

    public void setUpdateHomework(List<UpdateUGCStatus> updateHomework) {
        UpdateHomework = updateHomework;
    }
}
