package com.telvodex.commonlibrary.database.entity;

import com.telvodex.commonlibrary.database.typeConverter.HomeworkConverter;

/**
 * The converter Homework names: its nested Homework as Gson JSON text.
 */
public class JSONConvertor extends HomeworkConverter {
}
