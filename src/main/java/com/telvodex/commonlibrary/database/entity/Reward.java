package com.telvodex.commonlibrary.database.entity;

import java.util.LinkedHashMap;

/**
 * The server's reward object of a progress answer, kept whole so it reaches the page as it came.
 */
public class Reward extends LinkedHashMap<String, Object> {
}
