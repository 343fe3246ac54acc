package com.telvodex.commonlibrary.model.homework_data;

/**
 * A lesson of a homework's content unit, kept as the server sends it.
 */
public class HomeworkLessons {
}
