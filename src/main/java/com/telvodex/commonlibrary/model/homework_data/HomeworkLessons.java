package com.telvodex.commonlibrary.model.homework_data;

import java.util.LinkedHashMap;

/**
 * A lesson of a homework's content unit, kept as the server sends it.
 */
public class HomeworkLessons extends LinkedHashMap<String, Object> {
}
