/*
 * Gson fills the list from the answer's homework array. It is null when the key is missing and
 * empty when the array is.
 */
package com.telvodex.commonlibrary.model.homework_data;

import com.telvodex.commonlibrary.database.entity.Homework;

import java.util.List;

/**
 * Answer of assignment/gethomeworkdetails: {"homework":[...]}.
 */
public class HomeworkDetailResponse {
    private List<Homework> homework;

    public List<Homework> getHomework() {
        return homework;
    }

    public void setHomework(List<Homework> homework) {
        this.homework = homework;
    }
}
