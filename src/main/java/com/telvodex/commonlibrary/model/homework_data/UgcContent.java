package com.telvodex.commonlibrary.model.homework_data;

import java.util.LinkedHashMap;

/**
 * The user-generated content of a homework, kept as the server sends it.
 */
public class UgcContent extends LinkedHashMap<String, Object> {
}
