package com.telvodex.commonlibrary.model;

/**
 * One answer of an activity: its type and its value; a recording's value holds the user's and the
 * teacher's audio.
 */
public class Answer {
    private String type;
    private Value value;

    public String getType() {
        return type;
    }

    public Value getValue() {
        return value;
    }

    public static class Value {
        private Recording user;
        private Recording teacher;

        public Recording getUser() {
            return user;
        }

        public Recording getTeacher() {
            return teacher;
        }
    }

    public static class Recording {
        private String audioUrl;

        public String getAudioUrl() {
            return audioUrl;
        }
    }
}
