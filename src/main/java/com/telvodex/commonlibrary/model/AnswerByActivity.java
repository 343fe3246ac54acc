package com.telvodex.commonlibrary.model;

import java.util.List;

/**
 * The answers given in one activity, a value of an answer set's map.
 */
public class AnswerByActivity {
    private List<Answer> answers;

    public List<Answer> getAnswers() {
        return answers;
    }
}
